/*
 * Runs the import of mutual fund transactions from an NSDL CAS PDF for one portfolio as a
 * BaseTransactionsImportTask. It keeps the picked file's Intent and the password.
 * parseTransactions then feeds them, with the portfolio id, database and activity, to
 * NsdlCasParser and stores the parsed list in the inherited transactions field when the status is
 * OK. The remaining overrides supply the mutual fund asset class and DAO, an Upstox broker, and
 * the "NSDL" and "PDF" labels.
 */
package com.telvodor.geld.assets.mutual_funds.tasks;

import android.content.Intent;
import android.view.View;

import com.telvodor.geld.assets.common.tasks.BaseTransactionsImportTask;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.parsers.pdf.NsdlCasParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StatusOr;

import java.util.List;

public class NsdlPdfImportTask extends BaseTransactionsImportTask<Upstox, MutualFundTransactions> {

    Intent data;
    String password;

    public NsdlPdfImportTask(long portfolioId, Intent data, String password, View nonLoading, View loading, BaseActivity context) {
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
        // initialize always reports OK; its only work here is creating the Upstox broker from the
        // context.
        broker = new Upstox(context);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status parseTransactions() {
        // On failure the parser's status is passed back as is and transactions is not assigned.
        StatusOr<List<MutualFundTransactions>> tx = new NsdlCasParser(portfolioId, data, password, database, this.activity).parseTransactions();
        if(! tx.isOk()) {
            return tx.getStatus();
        }

        this.transactions = tx.getValue();
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected String getEntity() {
        return "NSDL";
    }

    @Override
    protected String getStatementFormat() {
        return "PDF";
    }
}
