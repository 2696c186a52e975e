/*
 * Wraps a single Long read from the sum_mnth_2 JSON key, which is left null when the response
 * omits it.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mnth2Sum {

    @SerializedName("sum_mnth_2")
    @Expose
    private Long sumMnth2;

    public Long getSumMnth2() {
        return sumMnth2;
    }

    public void setSumMnth2(Long sumMnth2) {
        this.sumMnth2 = sumMnth2;
    }

}
