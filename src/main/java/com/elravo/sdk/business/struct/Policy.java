/*
 * One configured policy for a slot: a set of rules joined by OR, where the first rule that matches
 * an ad decides the hit and is logged.
 */
package com.elravo.sdk.business.struct;

import com.elravo.logger.util.RunLog;

import java.util.List;

/**
 * 规则
 */
public class Policy {

    public String slotKey;
    public int policyId;
    public java.util.List<StructRule> rules;

    private static final String TAG = "dai-struct-service";

    public Policy(String slotKey, int policyId, List<StructRule> rules) {
        this.slotKey = slotKey;
        this.policyId = policyId;
        this.rules = rules;
    }

    /**
     * Returns false without logging when rules is null; an empty rule list logs a miss and returns
     * false, so a policy with no rules never hits.
     */
    public boolean matches(AdExtraInfo AdExtraInfo) {
        if (rules != null) {
            for (StructRule rule : rules) {
                if (rule.matches(AdExtraInfo)) {
                    RunLog.i(TAG, slotKey + " " + policyId + " policy match struct rule is: " + rule.getName() + " and struct is:" + AdExtraInfo.describe());
                    return true;
                }
            }
            RunLog.i(TAG, slotKey + " " + policyId + " policy not match struct and struct is:" + AdExtraInfo.describe());
        }
        return false;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public int getPolicyId() {
        return policyId;
    }
}
