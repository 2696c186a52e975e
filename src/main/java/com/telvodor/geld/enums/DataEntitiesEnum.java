/*
 * Names the external data sources and brokers the app works with. Only GROWW, UPSTOX and ZERODHA
 * carry an Organizations value, and getBrokerBackend turns that into a matching BrokerBackend.
 * WAZIRX has a display name and an analytics backend name but no organization. Every other
 * constant has an empty display name and an empty analytics string. fromOption reverses getOption
 * by matching the display name.
 */
package com.telvodor.geld.enums;

import android.content.Context;

import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.groww.Groww;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.backends.zerodha_console.ZerodhaConsole;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.monitoring.AmplitudeConstants;

import java.util.Arrays;

public enum DataEntitiesEnum {

    AMFI(),
    BATS(),
    BSE(),
    CAMS(),
    COIN_GECKO(),
    GROWW("Groww", AmplitudeConstants.BACKEND_GROWW, Organizations.GROWW),
    KUVERA(),
    MF_API(),
    MONEYCONTROL(),
    NASDAQ(),
    NSDL(),
    NSE(),
    NYSE(),
    RUPEEVEST(),
    TICKERTAPE(),
    UPSTOX("Upstox", AmplitudeConstants.BACKEND_UPSTOX, Organizations.UPSTOX),
    WAZIRX("WazirX", AmplitudeConstants.BACKEND_WAZIRX),
    YAHOO(),
    ZERODHA("Zerodha", AmplitudeConstants.BACKEND_ZERODHA, Organizations.ZERODHA);

    /**
     * Returns the first constant whose display name equals the option title. Many constants share
     * the empty name, so an empty title resolves to AMFI, the first one declared. A title that
     * matches nothing makes get() throw NoSuchElementException.
     */
    public static DataEntitiesEnum fromOption(Option option) {
        return Arrays.asList(DataEntitiesEnum.values()).stream().filter(dee -> dee.getDisplayName().equals(option.getTitle())).findFirst().get();
    }

    private String displayName;
    private String amplitudeBackend;
    private Organizations organization;

    /**
     * Builds a fresh backend with the given context on each call. It returns null for any constant
     * without one of the three organizations, such as WAZIRX or NSE.
     */
    public BrokerBackend getBrokerBackend(Context context) {
        if (this.organization == Organizations.GROWW) {
            return new Groww(context);
        } else if (this.organization == Organizations.UPSTOX) {
            return new Upstox(context);
        } else if (this.organization == Organizations.ZERODHA) {
            return new ZerodhaConsole(context);
        }
        return null;
    }

    /**
     * The display name becomes the title, which is the field fromOption matches on.
     */
    public Option getOption() {
        return new Option(this.getDisplayName(), "", false);
    }

    public Organizations getOrganization() {
        return this.organization;
    }

    /**
     * The constructors chain down to the three-argument form, defaulting to empty strings and a
     * null organization.
     */
    DataEntitiesEnum() {
        this("", "");
    }

    DataEntitiesEnum(String displayName) {
        this(displayName, "");
    }

    DataEntitiesEnum(String displayName, String amplitudeBackend) {
        this(displayName, amplitudeBackend, null);
    }

    DataEntitiesEnum(String displayName, String amplitudeBackend, Organizations organization) {
        this.displayName = displayName;
        this.amplitudeBackend = amplitudeBackend;
        this.organization = organization;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAmplitudeBackend() {
        return amplitudeBackend;
    }

}
