/*
 * Factory that returns a newly built local association scenario for the given calling package UID
 * on every call.
 */
package com.ixririo.mobilewalletadapter.clientlib;

import com.ixririo.mobilewalletadapter.clientlib.scenario.LocalAssociationScenario;

public final class AssociationScenarioProvider {

  public final LocalAssociationScenario provideAssociationScenario(int callingPackageUid) {
    return new LocalAssociationScenario(callingPackageUid);
  }
}
