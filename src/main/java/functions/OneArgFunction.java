package functions;

public interface OneArgFunction {
    Object invoke(Object p1);
}
