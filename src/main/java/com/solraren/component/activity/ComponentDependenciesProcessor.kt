/*
 * Holds the types for a dependency graph: a DAG with one node per class, each node recording its
 * dependencies, and Chain, an ordered path of nodes rendered as text. The processor's own chain
 * list starts empty.
 */
package com.solraren.component.activity

class ComponentDependenciesProcessor(enable: Boolean) {

    private val chainList: List<Chain> = emptyList()

    class Chain(nodes: List<DAG.Node>) {
        // Copies the given nodes into a new mutable list, so later changes to the caller's list do
        // not reach the chain.
        val nodeList: ArrayList<DAG.Node> = ArrayList<DAG.Node>().also { it.addAll(nodes) }

        constructor(head: DAG.Node, end: DAG.Node) : this(listOf(head, end))

        override fun toString(): String {
            // A two-node chain starting and ending at the same class is shown as that class only
            if (nodeList.size == 2 && nodeList[0].name == nodeList[nodeList.size - 1].name) {
                return nodeList[0].name.simpleName
            }
            val builder = StringBuilder()
            // Example: nodes A, B, C render as "A <--- B <--- C".
            nodeList.forEachIndexed { index, node ->
                if (index == 0) {
                    builder.append(node.name.simpleName)
                } else {
                    builder.append(" <--- " + node.name.simpleName)
                }
            }
            return builder.toString()
        }
    }

    class DAG {
        /**
         * Insertion-ordered map from class to its node, so each class has at most one node.
         */
        private val nodes = LinkedHashMap<Class<*>, Node>()

        class Node(val name: Class<Any>) {
            // Insertion-ordered set, so a dependency added twice is kept once.
            private val dependencies = LinkedHashSet<Node>()
        }
    }
}
