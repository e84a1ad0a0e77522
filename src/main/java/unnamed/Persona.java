/*
 * Immutable value of four strings with field-by-field equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class Persona {
    public final String name;
    public final String userName;
    public final String personality;
    public final String realName;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Persona) {
                Persona persona = (Persona) obj;
                // name and realName use equals directly, so a null in either on this object throws
                // NullPointerException; userName and personality go through ObjectChecks.s.
                if (this.name.equals(persona.name) && ObjectChecks.s(this.userName, persona.userName)
                        && ObjectChecks.s(this.personality, persona.personality) && this.realName.equals(persona.realName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash of name, times 31, is folded with userName and then personality through
        // HashSupport.c; the hash of realName is added last, with no further multiply.
        int result = HashSupport.c(HashSupport.c(this.name.hashCode() * 31, 31, this.userName), 31, this.personality);
        return this.realName.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Persona(name=" + this.name + ", userName=" + this.userName + ", personality=" + this.personality + ", realName=" + this.realName + ")";
    }

    public Persona(String str, String str2, String str3, String str4) {
        this.name = str;
        this.userName = str2;
        this.personality = str3;
        this.realName = str4;
    }
}
