/*
 * Data-binding variable ids; each value must stay distinct, with 0 kept for _all.
 */
package com.pelvivel.superpower;

/** Ids of the app's data-binding variables (normally generated). */
public class BR {
    public static final int _all = 0;
    public static final int questionItem = 1;
    public static final int withdrawalOptions = 2;
    public static final int viewModel = 3;
}
