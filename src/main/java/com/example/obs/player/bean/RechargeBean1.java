package com.example.obs.player.bean;

/**
 * The recharge notice fields shown at the top of the recharge screen.
 */
public class RechargeBean1 {
    public String n1;
    public String n2;
    public String n3;
    public String n4;
}
