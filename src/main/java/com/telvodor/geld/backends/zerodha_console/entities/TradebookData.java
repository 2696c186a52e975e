/*
 * Wraps one tradebook page as Gson maps it: column headers, a pagination block and rows of string
 * cells. The headers and pagination fields are kept as plain Object values, and each getter
 * converts them by reparsing their toString() text on every call, so what a setter stores becomes
 * a typed value only when it is read.
 */
package com.telvodor.geld.backends.zerodha_console.entities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

public class TradebookData {
    @Expose
    @SerializedName("headers")
    private Object headers = null;

    public List<String> getHeaders() {
        return (List<String>) StringUtils.getObjectFromJsonString(this.headers.toString());
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    @Expose
    @SerializedName("pagination")
    private Object pagination = null;

    /**
     * Builds a fresh Gson on each call, and an empty string form returns null instead of a
     * Pagination.
     */
    public Pagination getPagination() {
        String jsonString = this.pagination.toString();
        if (StringUtils.isEmpty(jsonString)) {
            return null;
        }
        Type paginationESTech = new TypeToken<Pagination>() {
        }.getType();
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonString, paginationESTech);
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    @Expose
    @SerializedName("result")
    private List<List<String>> result = null;

    public List<List<String>> getResult() {
        return result;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }

}
