/*
 * Wraps a single Long read from the sum_mnth_4 JSON key, which is left null when the response
 * omits it.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mnth4Sum {

    @SerializedName("sum_mnth_4")
    @Expose
    private Long sumMnth4;

    public Long getSumMnth4() {
        return sumMnth4;
    }

    public void setSumMnth4(Long sumMnth4) {
        this.sumMnth4 = sumMnth4;
    }

}
