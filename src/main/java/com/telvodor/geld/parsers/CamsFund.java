/*
 * Holds a fund as parsed from a CAMS statement. The code and name are fixed. The ISIN and the flag
 * marking it as coming from Firestore are set later, as the ISIN is resolved.
 */
package com.telvodor.geld.parsers;

/**
 * A fund as a CAMS statement names it: the scheme code before the dash, the name after it, and the
 * ISIN once it is known (from the Firestore mapping, a name match or the name itself).
 */
public class CamsFund {

    private String code;
    private String name;
    private String isin;
    /**
     * False until setIsinFromFirestore is called; setIsin does not change it, so the two must be
     * set separately.
     */
    private boolean isinFromFirestore;

    public CamsFund(String code, String name, String isin) {
        this.code = code;
        this.name = name;
        this.isin = isin;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public boolean isIsinFromFirestore() {
        return isinFromFirestore;
    }

    public void setIsinFromFirestore(boolean isinFromFirestore) {
        this.isinFromFirestore = isinFromFirestore;
    }

    /**
     * Lists all four fields, with quotes around the string values.
     */
    @Override
    public String toString() {
        return "CamsFund{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isin='" + isin + '\'' +
                ", isinFromFirestore=" + isinFromFirestore +
                '}';
    }
}
