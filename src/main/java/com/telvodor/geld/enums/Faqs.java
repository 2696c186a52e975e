/*
 * Holds fixed FAQ content for each topic as an ordered list of question-and-answer pairs, with the
 * question in Pair.first and the answer in Pair.second. SSY is the only topic. The list is built
 * once when the enum class loads and is handed out directly by getFaqs, so every caller shares the
 * same instance. Arrays.asList gives a fixed-size list, so adding or removing entries throws,
 * while replacing an entry by index would change it for everyone.
 */
package com.telvodor.geld.enums;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public enum Faqs {

    /**
     * The eight pairs are shown in the order listed here. Their rates, deposit limits and tenures
     * are literal text, so changing any figure means editing the string in this file.
     */
    SSY(Arrays.asList(
        new Pair<>(
            "What is Sukanya Samriddhi Yojana?",
            "Sukanya Samriddhi Yojana is Government of India backed small deposit scheme for the girl child launched as part of the 'Beti Bachao Beti Padhao' campaign. The scheme currently offers an interest rate of 7.6% per annum (as of March 31, 2022)"
        ),
        new Pair<>(
            "What are the rules for opening an SSY account?",
            "The account can be opened by the natural or legal guardian in the name of the girl from her birth until the age of 10. Under the scheme, only one account is allowed per girl child. A maximum of two accounts can be opened for two girl children in one family."
        ),
        new Pair<>(
            "How much money can be deposited in the account?",
            "The account can be opened with an initial deposit of Rs 250. The minimum deposit in any financial year is Rs. 250, and therefter, any amount in multiple of Rs. 50 can be deposited, not exceeding Rs. 1,50,000 in a financial year."
        ),
        new Pair<>(
            "What is the tenure for the SSY account?",
            "The account matures in 21 years, but money can only be deposited in the account till the completion of 15 years. Between the years 15 and 21, the account keeps earning interest on the balance. The maturity of the account may be permitted before completion of 21 years if the account holder makes a request due to marriage."
        ),
        new Pair<>(
            "What happens if the minimum deposit is not made in a financial year?",
            "An account is deemed a defaulted account if a minimum deposit (Rs. 250) is not made in a financial year. A defaulted account can be revived before completion of 15 years by paying minimum deposit of Rs 250 + Rs 50 as penalty for default for each year. If a defaulted account is not regularised, then the entire deposits made will continue to earn the interest rate applicable to the scheme till the closure of the account."
        ),
        new Pair<>(
            "How is the interest rate calculated?",
            "The interest rate on the scheme is announced by the Government at the end of every quarter. The interest on the deposits will be calculated on the lowest balance in the account between fifth and end of the month. Thus, to get higher interest amount, the depositor should ensure that deposit in the account is credited before 5th of the month. The interest shall be credited to the account at the end of the financial year."
        ),
        new Pair<>(
            "What are the tax benefits available in the scheme?",
            "Currently, SSY comes with the exempt-exempt-exempt (EEE) status. The annual deposit qualifies for Section 80C benefit and the manturity benefits are non-taxable."
        ),
        new Pair<>(
            "Can the account be closed prematurely?",
            "In the event of death of the account holder, the account will be closed immediately on the production of a death certificate. The balance in the account will be paid, along with the interest till the month preceding the month of the premature closure of the account, to the guardian of the account holder. In any other case, a request for the premature closure of an SSY account can be put forward after the completion of five years of the account opening."
        )
    ));

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Pair<String, String>> getFaqs() { return this.faqs; }

    /**
     * Set once in the constructor and never reassigned.
     */
    private List<Pair<String, String>> faqs;

    /**
     * Keeps the list it is given without copying it.
     */
    Faqs(List<Pair<String, String>> faqs) { this.faqs = faqs; }

}
