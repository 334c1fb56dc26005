// Stand-in for the billing library's purchase details.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
    public final String orderId;

    public PurchaseInfo(String orderId) {
        this.orderId = orderId;
    }
}
