/*
 * Base for CSV parsers that keeps the already split rows for subclasses and hands portfolio,
 * database and activity to BaseParser.
 */
package com.telvodor.geld.parsers.csv;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.parsers.BaseParser;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;

public abstract class BaseCsvParser<T> extends BaseParser<T> {

	protected List<String[]> lines;

	public BaseCsvParser(List<String[]> lines,
						 long portfolioId,
						 GeldDatabase db,
						 BaseActivity activity) {
		super(portfolioId, db, activity);
		this.lines = lines;
	}

}
