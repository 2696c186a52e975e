/*
 * Wraps a single Long read from the sum_mnth_1 JSON key, which is null if the key is absent.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mnth1Sum {

    @SerializedName("sum_mnth_1")
    @Expose
    private Long sumMnth1;

    public Long getSumMnth1() {
        return sumMnth1;
    }

    public void setSumMnth1(Long sumMnth1) {
        this.sumMnth1 = sumMnth1;
    }

}
