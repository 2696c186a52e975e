/*
 * A linked broker or exchange account, with login details, sync bookkeeping and a JSON data
 * string. Entity-specific data classes parse that string to find the portfolio and cash account
 * the account feeds. shouldScheduleSync combines the ongoing-sync flag, the last synced date and
 * per-entity staleness thresholds to decide whether a sync is due. The display helpers map the
 * entity to an organization, a logo and the identifier the user recognises.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.accounts.GrowwAccountData;
import com.telvodor.geld.db.entities.accounts.UpstoxAccountData;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.crypto.WazirXAccountData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.platforms.common.db.Phone;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;

public class Accounts extends BaseDbEntity {
    DataEntitiesEnum entity;
    String userId;
    String name;
    String email;
    Phone phone;
    /**
     * Stored encrypted; getDecryptedPassword turns it back into plain text through KeyStoreUtils.
     */
    String password;
    TwoFA twoFA;
    String deviceId;
    AccountStatusEnum accountStatus;
    long portfolioId;
    Money cashBalance;
    Money totalBalance;
    /**
     * JSON written by getAccountDataWithCashAccount and read back by the entity's data class to
     * get the cash account id.
     */
    String data;
    Timestamp lastLoginAttempt;
    Date lastSyncedDate;
    /**
     * Set while a sync runs; shouldScheduleSync ignores it once the last update is more than two
     * minutes old.
     */
    boolean isSyncOngoing;
    Timestamp syncStartTimestamp;
    Timestamp lastNotificationTimestamp;

    /**
     * Constructor for a newly added account. It sets the last login attempt to now and marks the
     * account as never synced and not syncing. Email, balances and the sync start time stay null.
     */
    public Accounts(DataEntitiesEnum entity, String userId, String name, Phone phone, String password, TwoFA twoFA, String data, AccountStatusEnum accountStatus, long portfolioId) {
        this.entity = entity;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.twoFA = twoFA;
        this.deviceId = null;
        this.data = data;
        this.accountStatus = accountStatus;
        this.portfolioId = portfolioId;
        this.lastLoginAttempt = DateTimeUtil.getCurrentTimestamp();
        this.lastSyncedDate = null;
        this.isSyncOngoing = false;
        this.lastNotificationTimestamp = null;
    }

    /**
     * Full constructor that restores every field, including the base creation and update
     * timestamps.
     */
    public Accounts(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, DataEntitiesEnum entity, String userId, String name, String email, Phone phone, String password, TwoFA twoFA, String deviceId, AccountStatusEnum accountStatus, long portfolioId, Money cashBalance, Money totalBalance, String data, Timestamp lastLoginAttempt, Date lastSyncedDate, boolean isSyncOngoing, Timestamp syncStartTimestamp, Timestamp lastNotificationTimestamp) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.entity = entity;
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.twoFA = twoFA;
        this.deviceId = deviceId;
        this.accountStatus = accountStatus;
        this.portfolioId = portfolioId;
        this.cashBalance = cashBalance;
        this.totalBalance = totalBalance;
        this.data = data;
        this.lastLoginAttempt = lastLoginAttempt;
        this.lastSyncedDate = lastSyncedDate;
        this.isSyncOngoing = isSyncOngoing;
        this.syncStartTimestamp = syncStartTimestamp;
        this.lastNotificationTimestamp = lastNotificationTimestamp;
    }

    public CashAccounts getCashAccount(GeldDatabase db) {
        // Boxed from the primitive field, so it is never null. A null result comes only from a
        // missing cash account id in data.
        Long portfolioId = this.getPortfolioId();
        Long cashAccountId = this.getCashAccountId();
        if (portfolioId == null || cashAccountId == null)
            return null;
        return db.getCashAccountsDao().get(portfolioId, cashAccountId);
    }

    /**
     * Builds a fresh data JSON holding this account's portfolio id and the given cash account id.
     * The result is only returned, so the caller must store it with setData. Entities other than
     * the four listed return null.
     */
    public String getAccountDataWithCashAccount(long cashAccountId) {
        switch (this.getEntity()) {
            case GROWW: return StringUtils.getJsonStringFromObject(new GrowwAccountData(this.getPortfolioId(), cashAccountId));
            case UPSTOX: return StringUtils.getJsonStringFromObject(new UpstoxAccountData(this.getPortfolioId(), cashAccountId));
            case WAZIRX: return StringUtils.getJsonStringFromObject(new WazirXAccountData(this.getPortfolioId(), cashAccountId));
            case ZERODHA: return StringUtils.getJsonStringFromObject(new ZerodhaAccountData(this.getPortfolioId(), cashAccountId));
            default: return null;
        }
    }

    public String getDisplayTitle() {
        String userName = this.getDisplayUserId();
        // Identifiers longer than 16 characters are cut to 14 plus "...". A 20-character id
        // becomes 17 characters; ids of 16 or fewer stay whole.
        if (userName.length() > 16) userName = userName.substring(0, 14) + "...";
        return this.getOrganization().getDisplayName() + " (" + userName + ")";
    }

    public String getDisplayUserId() {
        // Each entity is identified by a different field. WAZIRX and any other entity get an empty
        // string, so their title ends in " ()".
        switch (this.getEntity()) {
            case GROWW: return this.getEmail();
            case UPSTOX: return this.getPhone().getNumber();
            case ZERODHA: return this.getUserId();
            default: return "";
        }
    }

    public int getLogoIcon() {
        switch (this.entity) {
            case ZERODHA:
                return R.drawable.ic_kite;
            case GROWW:
                return R.drawable.ic_logo_groww;
            case UPSTOX:
                return R.drawable.ic_upstox;
            case WAZIRX:
                return R.drawable.ic_wazirx;
            default:
                // -1 is returned for entities with no logo, so callers must check it before using
                // it as a drawable id.
                return -1;
        }
    }

    /**
     * Parses data with the data class that matches the entity; unlisted entities yield null.
     */
    private Long getCashAccountId() {
        if (this.getEntity() == DataEntitiesEnum.GROWW)
            return GrowwAccountData.getCashAccountId(getData());
        else if (this.getEntity() == DataEntitiesEnum.UPSTOX)
            return UpstoxAccountData.getCashAccountId(getData());
        else if (this.getEntity() == DataEntitiesEnum.WAZIRX)
            return WazirXAccountData.getCashAccountId(getData());
        else if (this.getEntity() == DataEntitiesEnum.ZERODHA)
            return ZerodhaAccountData.getCashAccountId(getData());
        else
            return null;
    }

    /**
     * Zerodha staleness is judged by the linked cash account, not this account. Unparsable data, a
     * missing cash account id or a missing cash account row all mean no sync. Otherwise a sync is
     * due once the cash account is over 60 minutes old, or was never updated after creation.
     */
    private boolean shouldScheduleZerodhaSync(GeldDatabase db) {
        ZerodhaAccountData zerodhaAccountData = ZerodhaAccountData.get(data);
        if (zerodhaAccountData == null) return false;
        Long cashAccountId = zerodhaAccountData.getCashAccountId();
        if (cashAccountId == null) return false;
        CashAccounts cashAccount = db.getCashAccountsDao().get(zerodhaAccountData.getPortfolioId(), cashAccountId);
        if (cashAccount == null) return false;
        return (DateTimeUtil.getMinutesSinceTimestamp(cashAccount.getLastUpdatedTimestamp()) > 60) || (cashAccount.getLastUpdatedTimestamp().getTime() == cashAccount.getCreationTimestamp().getTime());
    }

    public boolean shouldScheduleSync(GeldDatabase db) {
        // A sync in progress blocks scheduling only while this row was updated within the last two
        // minutes. An older ongoing flag is treated as stale, and the checks go on.
        if (isSyncOngoing && (DateTimeUtil.getMinutesSinceTimestamp(this.getLastUpdatedTimestamp()) <= 2))
            return false;
        // With no recorded sync, or a last synced date before the date DateTimeUtil gives for one
        // day back, a sync is always due whatever the entity.
        if (this.lastSyncedDate == null || DateTimeUtil.isDateBefore(this.lastSyncedDate, DateTimeUtil.getDateBeforeDays(1)))
            return true;
        // Per-entity thresholds on this account's last update: Upstox 2160 minutes, Groww 1440,
        // WazirX 30. For Upstox and Groww, a row never updated after creation also counts as due.
        // Example: Groww synced today but last updated 1500 minutes ago gives 1500 > 1440, so
        // true.
        if (entity == DataEntitiesEnum.ZERODHA)
            return shouldScheduleZerodhaSync(db);
        else if (entity == DataEntitiesEnum.UPSTOX)
            return (DateTimeUtil.getMinutesSinceTimestamp(this.getLastUpdatedTimestamp()) > 36 * 60) || (this.getLastUpdatedTimestamp().getTime() == this.getCreationTimestamp().getTime());
        else if (entity == DataEntitiesEnum.GROWW)
            return (DateTimeUtil.getMinutesSinceTimestamp(this.getLastUpdatedTimestamp()) > 24 * 60) || (this.getLastUpdatedTimestamp().getTime() == this.getCreationTimestamp().getTime());
        else if (entity == DataEntitiesEnum.WAZIRX)
            return (DateTimeUtil.getMinutesSinceTimestamp(this.getLastUpdatedTimestamp()) > 30);
        else
            return false;
    }

    public DataEntitiesEnum getEntity() {
        return entity;
    }

    public void setEntity(DataEntitiesEnum entity) {
        this.entity = entity;
    }

    /**
     * Entities outside the four known ones map to OTHERS, which getDisplayTitle then uses for its
     * name.
     */
    public Organizations getOrganization() {
        switch (this.getEntity()) {
            case GROWW:
                return Organizations.GROWW;
            case UPSTOX:
                return Organizations.UPSTOX;
            case WAZIRX:
                return Organizations.WAZIRX;
            case ZERODHA:
                return Organizations.ZERODHA;
            default:
                return Organizations.OTHERS;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public String getDecryptedPassword() throws Exception {
        return KeyStoreUtils.decrypt(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public TwoFA getTwoFA() {
        return twoFA;
    }

    public void setTwoFA(TwoFA twoFA) {
        this.twoFA = twoFA;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public AccountStatusEnum getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(AccountStatusEnum accountStatus) {
        this.accountStatus = accountStatus;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public Money getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(Money cashBalance) {
        this.cashBalance = cashBalance;
    }

    public Money getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Money totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Timestamp getLastLoginAttempt() {
        return lastLoginAttempt;
    }

    public void setLastLoginAttempt(Timestamp lastLoginAttempt) {
        this.lastLoginAttempt = lastLoginAttempt;
    }

    public Date getLastSyncedDate() {
        return lastSyncedDate;
    }

    public void setLastSyncedDate(Date lastSyncedDate) {
        this.lastSyncedDate = lastSyncedDate;
    }

    public boolean isSyncOngoing() {
        return isSyncOngoing;
    }

    public void setSyncOngoing(boolean syncOngoing) {
        isSyncOngoing = syncOngoing;
    }

    public Timestamp getSyncStartTimestamp() {
        return syncStartTimestamp;
    }

    public void setSyncStartTimestamp(Timestamp syncStartTimestamp) {
        this.syncStartTimestamp = syncStartTimestamp;
    }

    public Timestamp getLastNotificationTimestamp() {
        return lastNotificationTimestamp;
    }

    public void setLastNotificationTimestamp(Timestamp lastNotificationTimestamp) {
        this.lastNotificationTimestamp = lastNotificationTimestamp;
    }

    @Override
    public String toString() {
        // Prints every own field except lastNotificationTimestamp; the base creation and update
        // timestamps are left out too.
        return "Accounts{" +
                "entity=" + entity +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", twoFA=" + twoFA +
                ", deviceId=" + deviceId +
                ", accountStatus=" + accountStatus +
                ", portfolioId=" + portfolioId +
                ", cashBalance=" + cashBalance +
                ", totalBalance=" + totalBalance +
                ", data='" + data + '\'' +
                ", lastLoginAttempt=" + lastLoginAttempt +
                ", lastSyncedDate=" + lastSyncedDate +
                ", isSyncOngoing=" + isSyncOngoing +
                ", syncStartTimestamp=" + syncStartTimestamp +
                '}';
    }
}
