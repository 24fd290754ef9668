/*
 * Supplies the default lookup for nodes that read modifier locals. It walks outward from this
 * node, first through the preceding nodes in the same layout node's chain, then through each
 * following layout node's chain. It returns the value from the first ModifierLocalReaderNode whose
 * provider contains the key. Nodes that keep the default provider expose EmptyModifierLocal, which
 * never matches, so they are passed over.
 */
package app.modifierlocal;

import I.d_2;

import S.i_2;

import n0.F_2;
import n0.X_2;

public interface ModifierLocalReaderNode extends ModifierLocalReader, n0.j_2 {

    // Searches this node's ancestors (and their delegates) for the nearest provider of the key,
    // falling back to the key's default factory.
    @Override
    default Object readLocal(ModifierLocal key) {
        // Throws before any traversal if this check fails; the same condition is checked again
        // below with IllegalStateException.
        if (!getNode().F1()) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node");
        }
        // One mask filters both layout nodes and individual nodes, so only entries flagged with it
        // are inspected.
        int mask = X_2.a(32);
        if (!getNode().F1()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        i_2.c_2 node = getNode().C1();
        F_2 layoutNode = n0.k_2.k(this);
        // The outer loop handles one layout node per pass, then advances through j0 until that
        // returns null.
        while (layoutNode != null) {
            // A layout node whose aggregate flags lack the mask is skipped without visiting any of
            // its nodes.
            if ((layoutNode.g0().k().v1() & mask) != 0) {
                for (; node != null; node = node.C1()) {
                    if ((node.A1() & mask) != 0) {
                        i_2.c_2 traverseNode = node;
                        d_2 stack = null;
                        // Depth-first walk: traverseNode is the node being visited, and stack
                        // holds pending branches, from which the next node is taken at the end of
                        // each pass.
                        while (traverseNode != null) {
                            if (traverseNode instanceof ModifierLocalReaderNode) {
                                ModifierLocalReaderNode localModifierNode = (ModifierLocalReaderNode) traverseNode;
                                // The first match wins, so nearer providers shadow farther ones.
                                if (localModifierNode.getLocalProvider().contains(key)) {
                                    return localModifierNode.getLocalProvider().get(key);
                                }
                            } else if ((traverseNode.A1() & mask) != 0 && traverseNode instanceof n0.l_2) {
                                i_2.c_2 delegate = ((n0.l_2) traverseNode).Z1();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.w1()) {
                                    if ((delegate.A1() & mask) != 0) {
                                        // Example: with masked delegates A and B, A first becomes
                                        // traverseNode. When B arrives, A is pushed, traverseNode
                                        // becomes null and B is pushed. Count ends at 2, so the
                                        // next node is taken from the stack.
                                        if (++count == 1) {
                                            traverseNode = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created lazily, with room for 16
                                                // entries, only when some node has two or more
                                                // masked delegates.
                                                stack = new d_2(new i_2.c_2[16], 0);
                                            }
                                            if (traverseNode != null) {
                                                stack.c(traverseNode);
                                                traverseNode = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                // With exactly one masked delegate, continue visits it directly
                                // without taking from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            traverseNode = n0.k_2.b(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.j0();
            if (layoutNode != null) {
                // The chain of the next layout node starts at o(); when that layout node has no
                // chain, node becomes null and only the layout-node step advances.
                androidx.compose.ui.node.a_2 nodes = layoutNode.g0();
                if (nodes != null) {
                    node = nodes.o();
                    continue;
                }
            }
            node = null;
        }
        // When no provider is found, the key's default factory is invoked on every such read.
        return key.getDefaultFactory().invoke();
    }

    /**
     * The default provider is the empty one, so a reader that does not override this never answers
     * lookups for other readers.
     */
    default ModifierLocalProvider getLocalProvider() {
        return EmptyModifierLocal.EMPTY;
    }

}
