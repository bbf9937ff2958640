package com.example.obs.player.bean;

public class RechargeBean1 {
    public String n1;
    public String n2;
    public String n3;
    public String n4;
}
