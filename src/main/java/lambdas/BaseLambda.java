package lambdas;

public abstract class BaseLambda {

    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
