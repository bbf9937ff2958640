package com.example.obs.player;

/** Binding variable ids, as the data-binding compiler numbers them; the values are those the *BindingImpl classes use. */
public class BR {
    public static final int _all = 0;
    public static final int bounded = 1;
    public static final int data = 2;
    public static final int defaultId = 3;
    public static final int digitalWallet = 4;
    public static final int index = 6;
    public static final int info = 7;
    public static final int left = 8;
    public static final int size = 12;
    public static final int user = 14;
    public static final int viewModel = 15;
    public static final int withdrawInfor = 16;
    public static final int withdrawType = 17;
    public static final int bean = 18;
    public static final int itemClick = 19;
}
