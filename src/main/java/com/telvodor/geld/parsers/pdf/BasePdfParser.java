/*
 * Gives PDF statement parsers the document as text lines. parseTransactions opens the file behind
 * the intent's URI and extracts each page's text with iText. It splits that text into lines,
 * stores them in the inherited lines field, and only then calls the subclass's
 * parseTransactionsInternal, which can therefore rely on lines being set. Read and password
 * failures are turned into statuses instead of being thrown.
 */
package com.telvodor.geld.parsers.pdf;

import android.content.Intent;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.parsers.BaseParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class BasePdfParser<T> extends BaseParser<T> {
    protected Intent dataIntent;
    /**
     * Null or empty means the PDF is opened without a password.
     */
    protected String password;

    public BasePdfParser(long portfolioId, Intent dataIntent, String password, GeldDatabase database, BaseActivity context) {
        super(portfolioId, database, context);
        this.dataIntent = dataIntent;
        this.password = password;
    }

    @Override
    public StatusOr<List<T>> parseTransactions() {
        StatusOr<String[]> parsedLines = parsePdfLines();
        if (!parsedLines.isOk()) {
            return new StatusOr<>(parsedLines.getStatus());
        }

        this.lines = parsedLines.getValue();
        return parseTransactionsInternal();
    }

    protected abstract StatusOr<List<T>> parseTransactionsInternal();

    private StatusOr<String[]> parsePdfLines() {
        try {
            InputStream is = context.getContentResolver().openInputStream(this.dataIntent.getData());
            PdfReader reader;
            if (StringUtils.isEmpty(this.password)) {
                reader = new PdfReader(is);
            } else {
                // The password is converted to bytes with the platform's default charset.
                reader = new PdfReader(is, this.password.getBytes());
            }

            String text = "";
            // pages are numbered from 1
            for (int i = 0; i < reader.getNumberOfPages(); ) {
                // Each page is trimmed and ends with a newline, so a page boundary always becomes
                // a line break.
                text += PdfTextExtractor.getTextFromPage(reader, ++i).trim() + "\n";
            }

            return new StatusOr<>(text.split("\n"));
        } catch (FileNotFoundException e) {
            return new StatusOr<>(Status.FILE_NOT_FOUND);
        } catch (IOException e) {
            // iText's password error is recognised by its message text, and whether a password was
            // supplied decides between asking for one and rejecting the one given.
            if (e.getMessage().contains("Bad user password")) {
                if (this.password == null || this.password.isEmpty()) {
                    return new StatusOr<>(Status.PDF_PASSWORD_PROTECTED);
                } else {
                    return new StatusOr<>(Status.INCORRECT_PASSWORD);
                }
            } else {
                return new StatusOr<>(Status.READ_FAILURE);
            }
        }
    }
}
