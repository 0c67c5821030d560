/*
 * Holds the nodes of a lambda form. RuleScope.findFunction returns them when a variable holds this
 * value.
 */
package com.elravo.sdk.ruleengine;

import java.util.List;

/**
 * The value of a lambda form: a function definition ([parameter list, body]) not yet named.
 */
class RuleLambda {

    final List<RuleNode> nodes;

    RuleLambda(List<RuleNode> nodes) {
        this.nodes = nodes;
    }
}
