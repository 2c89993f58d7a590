/*
 * Resource ID of the util_code_provider_paths XML resource; the class cannot be instantiated.
 */
package cn.mitera.smartcropperlib;

public final class R$xml {
    public static final int util_code_provider_paths = 2131886087;

    private R$xml() {}
}
