/*
 * Plain holder for one wallet row: an amount and a date, both kept as text.
 */
package app.rewards.model;

public class WalletEntry {
    public String amount;
    public String date;

    public WalletEntry() {
    }
}
