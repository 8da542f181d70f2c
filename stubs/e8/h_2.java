// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed): the base of a suspend lambda.
package e8;

public abstract class h_2 implements c8.c_2 {
    /** Number of parameters the lambda takes. */
    public final int arity;
    /** The continuation the lambda resumes when done. */
    public final c8.c_2 completion;

    protected h_2(int arity, c8.c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** create: a fresh copy of the lambda bound to the given continuation and argument. */
    public abstract c8.c_2 i(c8.c_2 completion, Object value);

    /** invokeSuspend: runs the body with the result it resumes with. */
    public abstract Object l(Object result);
}
