package com.example.obs.player.data.dto;

/**
 * Body of loadUserIncomeInfo.do; no screen reads its fields.
 */
public class IncomeDetailsDto {
}
