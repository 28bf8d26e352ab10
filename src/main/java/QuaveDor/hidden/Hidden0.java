/*
 * Declares four static native methods that each take a Class. Their annotations tell the JVM to
 * hide these methods' frames from stack traces.
 */
package QuaveDor.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_50(Class<?> clazz);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_180(Class<?> clazz);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_2_50(Class<?> clazz);
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_3_70(Class<?> clazz);
}
