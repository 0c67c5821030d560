package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 函数调用
 */
class RuleFunctionCall extends RuleScopeNode {

    /**
     * Name resolved on each evaluate through RuleLookup.collectFunctions, first in the evaluation
     * scope and then in enclosing node scopes.
     */
    @NonNull
    private final String functionName;
    @Nullable
    private final List<RuleNode> paramNodes;

    /**
     * Calls a named rule function. The found implementation is a list of nodes: for a call with
     * arguments, the first node must evaluate to a list of StringValueNode parameter names, and
     * the last node is the body. Arguments are evaluated in the caller's scope and bound in this
     * node's own scope, and the body is then evaluated with that scope.
     */
    public RuleFunctionCall(@Nullable RuleNode parent, @NonNull String name, @Nullable List<RuleNode> paramNodes) {
        super(parent);
        functionName = name;
        this.paramNodes = paramNodes;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        List<RuleNode> funcImpl = RuleLookup.collectFunctions(this, evaluateScope, functionName);
        // An unknown name is a runtime error, not a null result.
        if (funcImpl == null || funcImpl.isEmpty()) {
            throw new RuntimeException("rule function not found: " + functionName);
        }

        if (paramNodes == null || paramNodes.isEmpty()) {
            // 调用没有参数直接返回
            if (funcImpl.size() > 1 && !(funcImpl.get(0) instanceof RuleListNode)) {
                // With no arguments, an implementation of more than one node is accepted only if
                // its first node is a RuleListNode. All nodes are then evaluated in order, and the
                // last node's value is returned; an empty parameter list is still evaluated.
                throw new RuntimeException("rule function expect param: " + functionName);
            }
            Object value = null;
            for (RuleNode node : funcImpl) {
                value = node.evaluate(ruleContext, evaluateScope);
            }
            return value;
        } else {
            // The unchecked cast assumes the first node evaluates to a List; any other result
            // throws ClassCastException.
            Object rawParamNames = funcImpl.get(0).evaluate(ruleContext, evaluateScope);
            List<String> paramNames = new ArrayList<>();
            for (RuleNode node : (List<RuleNode>) rawParamNames) {
                if (node instanceof StringValueNode) {
                    paramNames.add(((StringValueNode) node).getStringValue());
                } else {
                    throw new RuntimeException("rule function define param not string: " + functionName);
                }
            }
            int expectParamSize = paramNames.size();
            // The call must pass exactly as many arguments as the definition has names; for
            // example, a definition with (a, b) called with one argument throws here.
            if (paramNodes.size() != expectParamSize) {
                throw new RuntimeException("rule function expect param length: " + expectParamSize + ", but actual: " + paramNodes.size() + " , " + functionName);
            }

            // 参数传入当前作用域
            for (int i = 0; i < paramNodes.size(); i++) {
                // Values are stored in this call node's scope, which persists across calls, so a
                // later call overwrites them. The body is the last implementation node, and it is
                // evaluated with this scope so that parameters are found before outer names.
                scope.putValue(paramNames.get(i), paramNodes.get(i).evaluate(ruleContext, evaluateScope));
            }
            // 开始执行
            return funcImpl.get(funcImpl.size() - 1).evaluate(ruleContext, scope);
        }
    }
}
