package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * begin: runs its statements in order in its own scope and gives the last value.
 */
class RuleBlockNode extends RuleScopeNode {

    final List<RuleNode> children = new ArrayList<>();

    RuleBlockNode(@Nullable RuleNode parent) {
        super(parent);
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        Object value = null;
        for (RuleNode child : children) {
            value = child.evaluate(ruleContext, evaluateScope);
        }
        return value;
    }
}
