/*
 * Runs the keyword forms that RuleParser.build makes for if, cond, var, def and lambda. The
 * keyword fixed at parse time selects the branch. children hold the parsed parts, and for var and
 * def, name holds the bound name. Tests are judged by RuleBuiltinCall.isTrue, and the scope that
 * var and def write to comes from targetScope.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The control and definition forms: (if test then [else]), (cond (test expr...)... (else expr)),
 * (var name expr), (def name (params) body) or (def name body), (lambda (params) body).
 * var and def bind in the running call's scope, or else in the nearest enclosing scope node.
 */
class RuleFormNode extends RuleNode {

    @NonNull
    private final String keyword;
    final List<RuleNode> children = new ArrayList<>();
    /** Name bound by var/def. */
    @Nullable
    String name;

    RuleFormNode(@Nullable RuleNode parent, @NonNull String keyword) {
        super(parent);
        this.keyword = keyword;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        switch (keyword) {
            case RuleConstants.FlowKeywords.IF:
                if (RuleBuiltinCall.isTrue(children.get(0).evaluate(ruleContext, evaluateScope))) {
                    return children.get(1).evaluate(ruleContext, evaluateScope);
                }
                // With no else part, a false test gives null.
                return children.size() > 2 ? children.get(2).evaluate(ruleContext, evaluateScope) : null;
            case RuleConstants.FlowKeywords.COND:
                for (RuleNode child : children) {
                    // Every cond child is a RuleListNode built by the parser. An else clause was
                    // built with a literal true test, so it matches whenever it is reached.
                    List<RuleNode> clause = ((RuleListNode) child).nodes;
                    Object test = clause.get(0).evaluate(ruleContext, evaluateScope);
                    if (RuleBuiltinCall.isTrue(test)) {
                        // A clause holding only a test, such as (cond (x)), returns the test value
                        // itself.
                        Object value = test;
                        for (int i = 1; i < clause.size(); i++) {
                            value = clause.get(i).evaluate(ruleContext, evaluateScope);
                        }
                        return value;
                    }
                }
                // No clause matched.
                return null;
            case RuleConstants.VariableKeywords.VAR:
                Object value = children.get(0).evaluate(ruleContext, evaluateScope);
                targetScope(evaluateScope).putValue(name, value);
                return value;
            case RuleConstants.VariableKeywords.DEF:
                // The stored nodes are [parameter list, body] for (def name (params) body), or
                // just [body] for (def name body).
                targetScope(evaluateScope).putFunction(name, children);
                return null;
            case RuleConstants.VariableKeywords.LAMBDA:
                // Each evaluation makes a new RuleLambda over the same nodes. It holds no scope,
                // only the definition.
                return new RuleLambda(children);
            default:
                throw new RuntimeException("rule keyword not supported: " + keyword);
        }
    }

    @NonNull
    private RuleScope targetScope(@Nullable RuleScope evaluateScope) {
        if (evaluateScope != null) {
            return evaluateScope;
        }
        RuleNode node = getParent();
        // The climb starts at the parent, so this form's own node is never taken as the scope.
        while (!(node instanceof RuleScopeNode)) {
            node = node.getParent();
        }
        return ((RuleScopeNode) node).getScope();
    }
}
