package com.example.obs.player.ui.index.my.digital_wallet;

/**
 * Tap on a wallet row of the wallet list.
 */
public interface DigitalWalletCallback {
    void onClick(String walletId, int isDefault, int status);
}
