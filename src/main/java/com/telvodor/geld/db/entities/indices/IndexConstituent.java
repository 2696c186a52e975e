/*
 * One holding of an index: its ISIN and its weight. IndicesV3 matches constituents by ISIN to read
 * weights and to look up stored stock records.
 */
package com.telvodor.geld.db.entities.indices;

public class IndexConstituent {
    private String isin;
    private Double weightage;

    public IndexConstituent(String isin, Double weightage) {
        this.isin = isin;
        this.weightage = weightage;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public Double getWeightage() {
        return weightage;
    }

    public void setWeightage(Double weightage) {
        this.weightage = weightage;
    }

    @Override
    public String toString() {
        return "IndexConstituent{" +
                "isin='" + isin + '\'' +
                ", weightage=" + weightage +
                '}';
    }
}
