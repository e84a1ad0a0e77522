/*
 * Wraps a single Kotlin ClassReference, built in the constructor, and answers every KClass query
 * by forwarding to it, so an instance always describes the class it was made with. Equality is
 * checked from the other side's Java class rather than from its type, so this wrapper and any
 * other ClassBasedDeclarationContainer for the same Java class compare equal. hashCode and
 * toString also come from the held reference, which keeps hashing in line with that equality.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/** Kotlin's class reference (KClass) for a Java class, as Kotlin's ClassReference. */
public final class KotlinClassRef implements ExceptionClass, ClassBasedDeclarationContainer {
    /**
     * Set once and never replaced; every query and the equality check read it.
     */
    private final ClassReference reference;

    public KotlinClassRef(Class<?> type) {
        this.reference = new ClassReference(type);
    }

    /**
     * Gives the same answer as getSimpleName, under the short name the files call.
     */
    public String simpleName() {
        return reference.getSimpleName();
    }

    /**
     * The Java class passed to the constructor; equals reads this same method from the other
     * object.
     */
    @Override
    public Class<?> getJClass() {
        return reference.getJClass();
    }

    @Override
    public java.lang.String getSimpleName() {
        return reference.getSimpleName();
    }

    @Override
    public java.lang.String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        return reference.getMembers();
    }

    @Override
    public java.util.Collection<kotlin.reflect.KFunction<Object>> getConstructors() {
        return reference.getConstructors();
    }

    @Override
    public java.util.Collection<kotlin.reflect.KClass<?>> getNestedClasses() {
        return reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return reference.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public java.util.List<kotlin.reflect.KTypeParameter> getTypeParameters() {
        return reference.getTypeParameters();
    }

    @Override
    public java.util.List<kotlin.reflect.KType> getSupertypes() {
        return reference.getSupertypes();
    }

    @Override
    public java.util.List<kotlin.reflect.KClass<? extends Object>> getSealedSubclasses() {
        return reference.getSealedSubclasses();
    }

    @Override
    public kotlin.reflect.KVisibility getVisibility() {
        return reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return reference.isSealed();
    }

    @Override
    public boolean isData() {
        return reference.isData();
    }

    @Override
    public boolean isInner() {
        return reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return reference.isFun();
    }

    @Override
    public boolean isValue() {
        return reference.isValue();
    }

    @Override
    public java.util.List<java.lang.annotation.Annotation> getAnnotations() {
        return reference.getAnnotations();
    }

    /** Equal to any class reference to the same class, as Kotlin's references are. */
    @Override
    public boolean equals(Object other) {
        // The other object's Java class is wrapped in a fresh ClassReference so that both sides
        // compare as Kotlin references. For example, a KotlinClassRef made from String.class
        // equals String's own ClassBasedDeclarationContainer, and a non-container such as a plain
        // Class object is never equal.
        return other instanceof ClassBasedDeclarationContainer
                && reference.equals(new ClassReference(((ClassBasedDeclarationContainer) other).getJClass()));
    }

    @Override
    public int hashCode() {
        // Taken from the same held reference, so two instances for one Java class hash alike, as
        // equals requires.
        return reference.hashCode();
    }

    @Override
    public String toString() {
        // The text is Kotlin's own description of the reference.
        return reference.toString();
    }
}
