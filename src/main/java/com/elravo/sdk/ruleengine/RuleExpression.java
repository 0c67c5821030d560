/*
 * Pairs a rule's RuleInfo with the root node of its syntax tree. evaluate passes a null scope, so
 * lookups start from the nodes' own scopes and their parents.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;

/**
 * 可执行表达式
 */
class RuleExpression implements RuleExecutable {

    @NonNull
    private final RuleNode node;

    @NonNull
    private RuleInfo meta;

    public RuleExpression(@NonNull RuleInfo meta, @NonNull RuleNode node) {
        this.meta = meta;
        this.node = node;
    }

    @Override
    @NonNull
    public RuleInfo getMeta() {
        return meta;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext) {
        return node.evaluate(ruleContext, null);
    }
}
