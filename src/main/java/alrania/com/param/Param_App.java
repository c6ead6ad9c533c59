package alrania.com.param;

/**
 * The app's parameters. MainActivity builds one and reads nothing from it yet.
 */
public class Param_App {
}
