/*
 * Models a two-valued choice between a static and an animated variant. Each is a fixed instance
 * holding an integer kind and a flag. The constructor is private and ANIMATED is private, so
 * outside code can only reach STATIC. Equality and hashing go through the helpers in Kind.
 */
package obmevo

class ObmeVo private constructor(val kind: Int, val animated: Boolean) {

    companion object {
        private val ANIMATED: ObmeVo = ObmeVo(Kind.getAnimatedKind(), true)
        val STATIC: ObmeVo = ObmeVo(Kind.getStaticKind(), false)
    }

    @Override
    public override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ObmeVo) return false
        val otherKind = obj.kind
        val otherAnimated = obj.animated
        // Both the kind and the flag must match; the identity check above returns early for the
        // same instance.
        return Kind.sameKind(kind, otherKind) && animated == otherAnimated
    }

    @Override
    public override fun hashCode(): Int {
        var kind = kind
        var result = Kind.hashKind(kind)
        // The local kind is reused as the multiplier 31. For STATIC this gives 31 * 1 +
        // false.hashCode() = 31 + 1237 = 1268.
        kind = 31
        val animated = animated
        return kind * result + animated.hashCode()
    }

    public override fun toString(): String {
        // Compares by equals against the two instances, so any other value prints Invalid.
        return if (this == STATIC) "ObmeVo.Static" else if (this == ANIMATED) "ObmeVo.Animated" else "Invalid"
    }

    abstract class Kind {

        companion object {
            /**
             * Each kind is passed through identity unchanged: static is 1, animated is 2, invalid
             * is 3.
             */
            private val ANIMATED_KIND: Int = identity(2)
            private val INVALID_KIND: Int = identity(3)
            private val STATIC_KIND: Int = identity(1)

            fun getAnimatedKind(): Int {
                return ANIMATED_KIND
            }

            fun getStaticKind(): Int {
                return STATIC_KIND
            }

            fun getInvalidKind(): Int {
                return INVALID_KIND
            }

            fun sameKind(kind1: Int, kind2: Int): Boolean {
                return kind1 == kind2
            }

            fun hashKind(kind: Int): Int {
                return kind.hashCode()
            }

            private fun identity(kind: Int): Int {
                return kind
            }
        }
    }
}
