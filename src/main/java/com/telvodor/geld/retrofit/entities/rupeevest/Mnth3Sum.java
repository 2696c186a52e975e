/*
 * Wraps a single Long read from the sum_mnth_3 JSON key, which is left null when the response
 * omits it.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mnth3Sum {

    @SerializedName("sum_mnth_3")
    @Expose
    private Long sumMnth3;

    public Long getSumMnth3() {
        return sumMnth3;
    }

    public void setSumMnth3(Long sumMnth3) {
        this.sumMnth3 = sumMnth3;
    }

}
