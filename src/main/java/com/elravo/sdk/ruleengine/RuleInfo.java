/*
 * Fixed identity of one rule. RuleParser stores dslId and ruleGroupName as meta values on the root
 * scope and parses text into the rule's nodes.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;

/**
 * Which rule a compiled expression is: its dsl id, its rule group and its text.
 */
class RuleInfo {

    @NonNull
    final String dslId;
    @NonNull
    final String ruleGroupName;
    @NonNull
    final String text;

    RuleInfo(@NonNull String dslId, @NonNull String ruleGroupName, @NonNull String text) {
        this.dslId = dslId;
        this.ruleGroupName = ruleGroupName;
        this.text = text;
    }
}
