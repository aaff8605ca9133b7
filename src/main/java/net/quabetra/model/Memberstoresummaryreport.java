package net.quabetra.model;

// The daily report's row, summed over a range of days.
public class Memberstoresummaryreport extends Memberstoredailyreport {
}
