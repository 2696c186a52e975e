/*
 * Runs the import of mutual fund transactions from an MF Central PDF statement, in the same way as
 * the CDSL task except for the parser and the entity label. The picked-file Intent and the
 * password are held from construction. parseTransactions passes them, with the portfolio id,
 * database and activity, to MfCentralStatementParser and on success stores the result in the
 * inherited transactions field. The asset class, DAO, Upstox broker and the "MF Central" and "PDF"
 * labels are supplied for the base task.
 */
package com.telvodor.geld.assets.mutual_funds.tasks;

import android.content.Intent;
import android.view.View;

import com.telvodor.geld.assets.common.tasks.BaseTransactionsImportTask;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.parsers.pdf.MfCentralStatementParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StatusOr;

import java.util.List;

public class MfCentraPdfImportTask extends BaseTransactionsImportTask<Upstox, MutualFundTransactions> {

    Intent data;
    /**
     * Can be null: ActivityImportCdslStatement opens the picker for MF Central without asking for
     * a password first.
     */
    String password;

    public MfCentraPdfImportTask(long portfolioId, Intent data, String password, View nonLoading, View loading, BaseActivity context) {
        super(portfolioId, nonLoading, loading, context);
        this.data = data;
        this.password = password;
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    @Override
    protected MutualFundTransactionsDao getTransactionDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    protected com.telvodor.geld.enums.Status initialize() {
        broker = new Upstox(context);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status parseTransactions() {
        // A non-OK parse status is returned as is, and isSuccessFull treats it as failure.
        StatusOr<List<MutualFundTransactions>> tx = new MfCentralStatementParser(portfolioId, data, password, database, this.activity).parseTransactions();
        if(! tx.isOk()) {
            return tx.getStatus();
        }

        this.transactions = tx.getValue();
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected String getEntity() {
        return "MF Central";
    }

    @Override
    protected String getStatementFormat() {
        return "PDF";
    }
}
