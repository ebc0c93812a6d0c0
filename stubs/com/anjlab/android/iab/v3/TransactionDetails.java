// Stand-in for anjlab's TransactionDetails (see BillingProcessor): the type the purchase callback
// names; the stand-in never makes one, as nothing is ever purchased.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
