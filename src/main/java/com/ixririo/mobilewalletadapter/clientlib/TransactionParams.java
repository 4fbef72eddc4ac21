/*
 * Immutable holder for five transaction settings, assigned once in the constructor and exposed
 * through getters without any validation.
 */
package com.ixririo.mobilewalletadapter.clientlib;

public class TransactionParams {

  private final String commitment;
  private final Integer maxRetries;
  private final Integer minContextSlot;
  private final Boolean skipPreflight;
  private final Boolean waitForCommitmentToSendNextTransaction;

  /**
   * The parameter order differs from the field order, so callers must pass minContextSlot first
   * and commitment second; nulls are stored unchanged, so any getter can return null, and unboxing
   * that null would throw.
   */
  public TransactionParams(Integer minContextSlot, String commitment, Boolean skipPreflight, Integer maxRetries, Boolean waitForCommitmentToSendNextTransaction) {
    this.minContextSlot = minContextSlot;
    this.commitment = commitment;
    this.skipPreflight = skipPreflight;
    this.maxRetries = maxRetries;
    this.waitForCommitmentToSendNextTransaction = waitForCommitmentToSendNextTransaction;
  }

  public final String getCommitment() {
    return commitment;
  }

  public final Integer getMaxRetries() {
    return maxRetries;
  }

  public final Integer getMinContextSlot() {
    return minContextSlot;
  }

  public final Boolean getSkipPreflight() {
    return skipPreflight;
  }

  public final Boolean getWaitForCommitmentToSendNextTransaction() {
    return waitForCommitmentToSendNextTransaction;
  }
}
