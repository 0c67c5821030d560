/*
 * Contract for a compiled rule: getMeta says which rule it is, and evaluate runs it against a
 * context.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;

/**
 * A compiled rule that can be run against a context.
 */
interface RuleExecutable {

    @NonNull
    RuleInfo getMeta();

    Object evaluate(@NonNull RuleContext ruleContext);
}
