/*
 * Reads the file one character at a time through a small state machine. Outside quotes, a comma
 * ends a cell and a newline ends a row. Inside quotes, everything is kept until a lone closing
 * quote. Each readCSVFile call opens the constructor's path anew, and the reader is closed even
 * when reading fails.
 */
package comm.cchong.Common.Utility;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a UTF-8 CSV file into rows of String cells. A quoted cell may hold commas, line breaks
 * and doubled quotes.
 */
public class CsvFileReader {

	private final String mPath;

	public CsvFileReader(String path) {
		mPath = path;
	}

	public List<List<String>> readCSVFile() throws IOException {
		List<List<String>> rows = new ArrayList<List<String>>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mPath), "UTF-8"));
		try {
			List<String> row = new ArrayList<String>();
			StringBuilder cell = new StringBuilder();
			boolean quoted = false;
			int c;
			while ((c = reader.read()) != -1) {
				if (quoted) {
					if (c != '"') {
						cell.append((char) c);
					} else {
						// The mark lets a quote that is not doubled be pushed back and end the
						// quoted part. For example, "a""b" reads as a"b.
						reader.mark(1);
						if (reader.read() == '"') {
							cell.append('"');
						} else {
							reader.reset();
							quoted = false;
						}
					}
				} else if (c == '"') {
					quoted = true;
				} else if (c == ',') {
					row.add(cell.toString());
					cell.setLength(0);
				} else if (c == '\n') {
					row.add(cell.toString());
					cell.setLength(0);
					rows.add(row);
					row = new ArrayList<String>();
				} else if (c != '\r') {
					cell.append((char) c);
				}
			}
			// Keeps a last row that has no newline after it, while a file ending in a newline adds
			// no empty row here.
			if (cell.length() > 0 || !row.isEmpty()) {
				row.add(cell.toString());
				rows.add(row);
			}
		} finally {
			reader.close();
		}
		return rows;
	}
}
