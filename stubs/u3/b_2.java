// Stand-in for a shrunk library name: Hilt's ServiceComponentBuilder; the app has no service.
package u3;

public interface b_2 {
}
