/*
 * Resolves a bare name at run time. RuleLookup.lookupValue searches the scopes first, so a var or
 * a parameter hides a context value of the same name. Only then is the rule context asked. A name
 * found nowhere throws instead of giving null.
 */
package com.elravo.sdk.ruleengine;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A name read as a value: scopes first (RuleLookup), then the rule context.
 */
class RuleSymbolNode extends RuleNode {

    @NonNull
    final String name;

    RuleSymbolNode(@Nullable RuleNode parent, @NonNull String name) {
        super(parent);
        this.name = name;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        Pair<Boolean, Object> found = RuleLookup.lookupValue(this, evaluateScope, name);
        if (found.first) {
            return found.second;
        }
        found = ruleContext.getContextValue(name);
        if (found.first) {
            return found.second;
        }
        throw new RuntimeException("rule variable not found: " + name);
    }
}
