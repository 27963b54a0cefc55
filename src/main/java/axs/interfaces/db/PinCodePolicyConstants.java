/*
 * Holds integer codes for PIN length and encryption policy, plus the PinManagementPolicy enum,
 * whose stored ids are turned back into constants through forId.
 */
package axs.interfaces.db;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import java.util.Map;

/**
 * Represents pin code management and encryption policies.
 */
public interface PinCodePolicyConstants {

  int PIN_POLICY_4_DIGIT = 0;
  int PIN_POLICY_XL_DIGIT = 1;

  int PIN_ENCRYPTION_POLICY = 1;

  enum PinManagementPolicy implements Identifiable {
    PIN_MANAGEMENT_POLICY_NORMAL(0),
    PIN_MANAGEMENT_POLICY_RANDOM(1),
    PIN_MANAGEMENT_POLICY_TOTP(2);

    private int id;

    PinManagementPolicy(int id) {
      this.id = id;
    }

    @Override
    public int getId() {
      return id;
    }

    /**
     * Only TOTP answers true; NORMAL and RANDOM both give false.
     */
    public boolean isTotp() {
      return this == PIN_MANAGEMENT_POLICY_TOTP;
    }

    /**
     * Built once by MapUtils.enumIndex when the enum class loads; forId only reads it and never
     * changes it.
     */
    private static final Map<Integer, PinCodePolicyConstants.PinManagementPolicy> INDEX = MapUtils
        .enumIndex(
            PinCodePolicyConstants.PinManagementPolicy.class);
    public static PinCodePolicyConstants.PinManagementPolicy forId(int id) {
      return INDEX.get(id);
    }
  }
}
