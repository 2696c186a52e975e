/*
 * Reads a document chosen by the user through the ContentResolver and turns it into lines for the
 * parsers. A PDF becomes one string per text line across all its pages, and a CSV becomes rows of
 * fields through OpenCSV. The Intent overloads only unwrap getData() and delegate to the Uri
 * versions, and the array form rejoins each CSV row into one comma-separated string.
 */
package com.telvodor.geld.parsers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.opencsv.CSVReader;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class ParsingUtils {

	public static String[] getParsedLinesFromPdf(Intent data, String password, Context context) throws IOException {
		return getParsedLinesFromPdf(data.getData(), password, context);
	}

	public static String[] getParsedLinesFromPdf(Uri uriFile, String password, Context context) throws IOException {
		InputStream fileStream = context.getContentResolver().openInputStream(uriFile);
		PdfReader pdfReader;
		// An empty password opens the PDF without one; otherwise the password's bytes in the
		// platform default charset are passed.
		if (StringUtils.isEmpty(password))
			pdfReader = new PdfReader(fileStream);
		else
			pdfReader = new PdfReader(fileStream, password.getBytes());

		String parsed = "";
		// iText numbers pages from 1, hence pageNo+1. Each page is trimmed and ended with a
		// newline so pages don't run together, and split then drops trailing empty strings.
		for (int pageNo = 0; pageNo < pdfReader.getNumberOfPages(); pageNo++){
			parsed += PdfTextExtractor.getTextFromPage(pdfReader, pageNo+1).trim()+"\n";
		}
		return parsed.split("\n");
	}

	public static List<String[]> getParsedLinesFromCsv(Intent data, Context context) throws IOException {
		return getParsedLinesFromCsv(data.getData(), context);
	}

	public static List<String[]> getParsedLinesFromCsv(Uri fileUri, Context context) throws IOException {
		InputStream fileStream = context.getContentResolver().openInputStream(fileUri);
		// No charset is given here, so the platform default decodes the stream, unlike the
		// file-path overload, which forces UTF-8.
		BufferedReader reader = new BufferedReader(new InputStreamReader(fileStream));
		CSVReader csvReader = new CSVReader(reader);
		return csvReader.readAll();
	}

	public static List<String[]> getParsedLinesFromCsv(String filePath, Context context) throws IOException {
		FileInputStream fis = context.openFileInput(filePath);
		InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
		BufferedReader reader = new BufferedReader(isr);
		CSVReader csvReader = new CSVReader(reader);
		return csvReader.readAll();
	}

	public static String[] getParsedLinesFromCsvAsArray(Uri fileUri, Context context) throws Exception {
		List<String[]> entries = getParsedLinesFromCsv(fileUri, context);
		if (CommonUtils.isEmpty(entries))
			return null;
		String[] lines = new String[entries.size()];
		for (int i = 0; i < entries.size(); i++) {
			lines[i] = getLineFromParsedCsvLine(entries.get(i), false);
		}
		return lines;
	}

	/**
	 * Fields are joined as they are, without any quoting, e.g. ["a","b"] gives "a,b", or "a, b"
	 * when the flag is true.
	 */
	public static String getLineFromParsedCsvLine(String arr[], boolean addSpaceAfterComaInline) {
		String line = "";
		for (int i = 0; i < arr.length; i++) {
			if (i > 0) {
				line += "," + (addSpaceAfterComaInline ? " " : "");
			}
			line += arr[i];
		}
		return line;
	}

}
