/*
 * Drives Swing windows from test code the way a user would. field reads private component fields
 * up the class chain, onEdt runs a step on the event thread and rethrows its exception on the
 * caller's thread, and later and click fire actions without waiting so that a modal dialog can
 * open. The dialog helpers then poll for the showing dialog, act on its chooser, text field or
 * buttons, and call idle so that the events which follow have run before any assertion. serve
 * starts a local HTTP server over the sample folder, and dispose closes every window between
 * tests.
 */
package jp.ac.dalsarex.fb.w3;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.entity.XYItemEntity;

import com.sun.net.httpserver.HttpServer;

/** Test helper: drives the viewers' windows and their modal dialogs as a user would. */
public class Gui {

    /**
     * Both paths are made absolute against the working directory when the class loads, so the
     * chooser and serve resolve the same folder.
     */
    public static final File SAMPLE = new File("src/test/resources/sample/bixpp20.xml").getAbsoluteFile();
    public static final File SAMPLE_1X = new File("src/test/resources/sample/bixpp10.xml").getAbsoluteFile();

    @SuppressWarnings("unchecked")
    public static <T> T field(Object object, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so a field declared in a
        // parent is found; the first class declaring the name wins, and if no class declares it a
        // NoSuchFieldException naming it is thrown.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked, so a wrong target type only fails as a ClassCastException
                // at the caller's assignment.
                return (T) f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A step that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    public static void onEdt(Step step) throws Exception {
        // The Runnable given to invokeAndWait cannot throw checked exceptions, so a failure is
        // parked in this one-slot array and rethrown on the calling thread; onEdt must not be
        // called from the event thread, where invokeAndWait throws.
        Exception[] thrown = { null };
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /** Runs r on the event thread without waiting: r may open a modal dialog. */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    public static void idle() throws Exception {
        // Two empty round trips: the first drains work already queued, and the second drains work
        // that the first round queued in turn.
        onEdt(() -> { });
        onEdt(() -> { });
    }

    /** Runs a program's start and returns its main window. */
    public static <T extends java.awt.Frame> T start(Class<T> type, Step main) throws Exception {
        // main runs on the event thread and must have shown its window before it returns; the loop
        // keeps the last showing frame of the type, and null is returned if none shows.
        onEdt(main);
        T found = null;
        for (java.awt.Frame f : java.awt.Frame.getFrames()) {
            if (type.isInstance(f) && f.isShowing()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Presses the button held in the named field of owner. */
    public static void press(Object owner, String button) throws Exception {
        // doClick runs inside onEdt, so the listeners have finished when press returns; because it
        // blocks, it does not suit buttons that open modal dialogs.
        onEdt(() -> ((AbstractButton) field(owner, button)).doClick());
    }

    public static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // Recursion searches nested containers depth first, in component order.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        // A JMenu holds its items in a popup rather than as its own children, so getMenuComponents
        // is searched as well; those items are not searched further.
        if (root instanceof javax.swing.JMenu) {
            for (Component c : ((javax.swing.JMenu) root).getMenuComponents()) {
                if (type.isInstance(c)) {
                    found.add(type.cast(c));
                }
            }
        }
        return found;
    }

    /** The button or menu item whose text starts with text. */
    public static AbstractButton button(Container root, String text) {
        // The first match in find's depth-first order wins; buttons with null text are skipped.
        for (AbstractButton b : find(root, AbstractButton.class)) {
            if (b.getText() != null && b.getText().startsWith(text)) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    public static void click(AbstractButton button) {
        // Deferred with invokeLater so the test thread stays free to handle a modal dialog the
        // click opens; it returns before the click has run.
        later(() -> button.doClick());
    }

    public static JDialog dialog() throws Exception {
        // Polls at most 200 times at 50 ms, about ten seconds, returning the first showing JDialog
        // in Window.getWindows order.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /** Picks file in the open file dialog. */
    public static void chooseFile(File file) throws Exception {
        // The chooser is found off the event thread, then selected and approved on it; idle lets
        // the handling that follows approval run.
        JFileChooser chooser = find(dialog(), JFileChooser.class).get(0);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        idle();
    }

    public static void cancelFile() throws Exception {
        JFileChooser chooser = find(dialog(), JFileChooser.class).get(0);
        onEdt(() -> chooser.cancelSelection());
        idle();
    }

    /** Types text into the input dialog and presses its first button (OK). */
    public static void enterText(String text) throws Exception {
        JDialog dialog = dialog();
        onEdt(() -> {
            find(dialog, JTextField.class).get(0).setText(text);
            // The first text field and the first button in component order are used, so the OK
            // button must come first.
            find(dialog, AbstractButton.class).get(0).doClick();
        });
        idle();
    }

    /** Closes the message dialog and returns its message. */
    public static String closeMessage() throws Exception {
        JDialog dialog = dialog();
        // The pane is captured before its button closes the dialog, and its message is read
        // afterwards with String.valueOf.
        JOptionPane pane = find(dialog, JOptionPane.class).get(0);
        onEdt(() -> find(dialog, AbstractButton.class).get(0).doClick());
        idle();
        return String.valueOf(pane.getMessage());
    }

    /** Clicks the chart point of the given series and item, as painted. */
    public static void clickItem(ChartPanel panel, int series, int item) throws Exception {
        // Painting fills the chart's rendering info with item areas; without it the entity
        // collection can be empty or out of date.
        onEdt(() -> panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight()));
        for (Iterator<?> it = panel.getChartRenderingInfo().getEntityCollection().iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof XYItemEntity && ((XYItemEntity) o).getSeriesIndex() == series
                    && ((XYItemEntity) o).getItem() == item) {
                java.awt.Rectangle r = ((XYItemEntity) o).getArea().getBounds();
                // A synthetic left click at the centre of the item's bounds, dispatched straight
                // to the panel.
                onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
                        System.currentTimeMillis(), MouseEvent.BUTTON1_MASK, (int) r.getCenterX(), (int) r.getCenterY(),
                        1, false, MouseEvent.BUTTON1)));
                idle();
                return;
            }
        }
        throw new AssertionError("no point " + series + "/" + item);
    }

    /** Serves the sample folder over HTTP on this machine; returns the base URL. */
    public static String serve() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the URL; a backlog of 0
        // uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under the sample folder, so URLs relative to the
            // document reach files beside it.
            File file = new File(SAMPLE.getParentFile(), exchange.getRequestURI().getPath());
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void dispose() throws Exception {
        onEdt(() -> {
            // Disposes every window the process knows, dialogs and popups included.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
