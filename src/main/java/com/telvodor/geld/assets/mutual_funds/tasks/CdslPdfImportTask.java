/*
 * Runs the import of mutual fund transactions from a CDSL monthly PDF statement as a
 * BaseTransactionsImportTask for one portfolio. The constructor keeps the picked file's Intent and
 * the password. parseTransactions hands both to CdslMonthlyStatementParser, along with the
 * portfolio id, database and activity, and stores the parsed list in the inherited transactions
 * field. The other overrides supply the asset class, the DAO, an Upstox broker and the labels the
 * base task uses.
 */
package com.telvodor.geld.assets.mutual_funds.tasks;

import android.content.Intent;
import android.view.View;

import com.telvodor.geld.assets.common.tasks.BaseTransactionsImportTask;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.parsers.pdf.CdslMonthlyStatementParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StatusOr;

import java.util.List;

public class CdslPdfImportTask extends BaseTransactionsImportTask<Upstox, MutualFundTransactions> {

    /**
     * Result Intent from the document picker in ActivityImportCdslStatement; the parser reads the
     * chosen file from it.
     */
    Intent data;
    String password;

    public CdslPdfImportTask(long portfolioId, Intent data, String password, View nonLoading, View loading, BaseActivity context) {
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
        // A failed parse returns the parser's own status unchanged and leaves transactions
        // untouched; only an OK result replaces the list.
        StatusOr<List<MutualFundTransactions>> tx = new CdslMonthlyStatementParser(portfolioId, data, password, database, this.activity).parseTransactions();
        if(! tx.isOk()) {
            return tx.getStatus();
        }

        this.transactions = tx.getValue();
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected String getEntity() {
        return "CDSL";
    }

    @Override
    protected String getStatementFormat() {
        return "PDF";
    }
}
