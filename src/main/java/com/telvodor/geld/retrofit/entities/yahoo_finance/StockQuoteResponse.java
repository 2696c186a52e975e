/*
 * Gson model for the chart endpoint's JSON, which Retrofit fills from both successful and error
 * bodies. Only fields marked @Expose are read when the Gson instance is built to require that
 * annotation, so each mapped field carries it. A caller reads getChart() and then either the
 * result list or the error description. Gson leaves any key absent from the JSON as null, so each
 * level needs a null check.
 */
package com.telvodor.geld.retrofit.entities.yahoo_finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chart reply, also the shape of its error body: {"chart":{"result":[...],"error":{...}}}.
 */
public class StockQuoteResponse {

    @Expose
    @SerializedName("chart")
    private Chart chart;

    public Chart getChart() {
        return chart;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    @Override
    public String toString() {
        return "StockQuoteResponse{" +
                "chart=" + chart +
                '}';
    }

    public static class Chart {

        @Expose
        @SerializedName("result")
        private List<Result> result;

        @Expose
        @SerializedName("error")
        private Error error;

        /**
         * Null when the JSON had no result key, so check it before indexing into the list.
         */
        public List<Result> getResult() {
            return result;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }

        public Error getError() {
            return error;
        }

        public void setError(Error error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "Chart{" +
                    "result=" + result +
                    ", error=" + error +
                    '}';
        }
    }

    /**
     * Only the description is mapped, and any other keys in the error object are dropped on
     * parsing.
     */
    public static class Error {

        @Expose
        @SerializedName("description")
        private String description;

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            return "Error{" +
                    "description='" + description + '\'' +
                    '}';
        }
    }
}
