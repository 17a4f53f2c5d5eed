package it.dortavel;

import static org.junit.Assert.assertTrue;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.miniature;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.struttura;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a user does: starts it through its main, clicks components, and answers
 * the dialogs it opens (file choosers with the files queued by the test, option panes with the
 * answers queued, else their first button).
 */
public class Gui {

    /** Files for the next file choosers; an empty queue cancels the chooser. */
    public static final Deque<File[]> files = new ConcurrentLinkedDeque<>();
    /** Answers for the next option panes: an Integer option, or a String typed in an input. */
    public static final Deque<Object> answers = new ConcurrentLinkedDeque<>();
    /** The messages of the option panes answered so far. */
    public static final List<String> messages = new CopyOnWriteArrayList<>();

    /** Colours for the next colour choosers; CANCEL closes one without a choice. */
    public static final Deque<java.awt.Color> colours = new ConcurrentLinkedDeque<>();
    /**
     * This instance is compared with ==, so a queued new Color(0, 0, 0) is a real black choice and
     * only CANCEL closes the chooser.
     */
    public static final java.awt.Color CANCEL = new java.awt.Color(0, 0, 0);

    public static void start() throws Exception {
        struttura.main(new String[0]);
        // main only queues the window. This empty runnable returns after that queued work, and any
        // default load, has run.
        edt(() -> { });
        answerDialogs();
    }

    public static void answerDialogs() {
        // As a daemon the never-ending answerer does not keep the JVM alive.
        Thread answerer = new Thread(Gui::answer);
        answerer.setDaemon(true);
        answerer.start();
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Waits up to 60 seconds, checking every 50 ms. The final flush lets events queued in the
        // meantime run.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        edt(() -> { });
    }

    /** A real left click: press, release and click on the component. */
    public static void click(Component c) throws Exception {
        edt(() -> {
            int x = c.getWidth() / 2;
            int y = c.getHeight() / 2;
            long t = System.currentTimeMillis();
            // Press, release and click are all sent because listeners differ in which event they
            // use. dispatchEvent delivers directly at the centre, with no real mouse.
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Clicks the button that shows this text, anywhere below root. */
    public static void click(Container root, String text) throws Exception {
        click(find(root, AbstractButton.class, b -> text.equals(b.getText())));
    }

    /** Runs the action of the task pane item that shows this text, below root. */
    public static void action(Container root, String text) throws Exception {
        AbstractButton item = find(root, AbstractButton.class, b -> text.equals(b.getText()));
        // doClick fires the action listeners but no mouse listeners, unlike click.
        edt(item::doClick);
    }

    /** Runs the action of the n-th task pane item that shows this text, below root. */
    public static void action(Container root, String text, int n) throws Exception {
        AbstractButton item = findAll(root, AbstractButton.class, b -> text.equals(b.getText())).get(n);
        edt(item::doClick);
    }

    /** The button below root whose icon file name ends so, e.g. "icons/up.gif". */
    public static AbstractButton button(Container root, String icon) {
        // String.valueOf turns a missing description into "null", so it simply fails to match.
        return find(root, AbstractButton.class, b -> b.getIcon() instanceof javax.swing.ImageIcon
                && String.valueOf(((javax.swing.ImageIcon) b.getIcon()).getDescription()).endsWith(icon));
    }

    /** The visible window holding a button with this text. */
    public static Window window(String buttonText) {
        for (Window w : Window.getWindows()) {
            // The first visible window with a match wins.
            if (w.isVisible() && !findAll(w, AbstractButton.class, b -> buttonText.equals(b.getText())).isEmpty()) {
                return w;
            }
        }
        throw new AssertionError("no window with " + buttonText);
    }

    public static <T> T find(Container root, Class<T> type, Predicate<T> which) {
        List<T> all = findAll(root, type, which);
        assertTrue("no " + type.getSimpleName() + " found", all.size() > 0);
        return all.get(0);
    }

    public static <T> List<T> findAll(Container root, Class<T> type, Predicate<T> which) {
        List<T> found = new ArrayList<>();
        // The search is depth-first in component order. Dialogs are separate windows and are not
        // below root.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && which.test(type.cast(c))) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(findAll((Container) c, type, which));
            }
        }
        return found;
    }

    /** Inserts pictures into the selected gallery as the Insert images button does. */
    public static void insert(File... pictures) throws Exception {
        int before = imageSelect.dimImageSelect();
        function.allMiniature(pictures);
        // Insert returns once the entries have grown, the wait dialog is gone and the shown
        // thumbnails match the selected gallery's entries.
        waitFor(() -> imageSelect.dimImageSelect() == before + pictures.length && !struttura.Wait.isVisible()
                && findAll(step1cont.desktop, miniature.class, x -> true).size()
                        == imageSelect.dimImageSelect(step1cont.currentSelectedGallery));
        Thread.sleep(300);
        edt(() -> { });
    }

    /** Chooses the shipped template in step 2 as a user does, which opens step 3. */
    public static void chooseTemplate() throws Exception {
        click(struttura.stepTab, "Classic-(1)");
        click(find(it.dortavel.gui.step2cont.desk, it.dortavel.gui.s2_allTemplate.class, x -> true),
                var_.step2AvailableTemplate.getString("Next_step"));
    }

    /** A picture of the given size, filled with one colour. */
    public static File picture(File dir, String name, int w, int h, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // JPEG is lossy, so the written colours are close to rgb but not exact.
                img.setRGB(x, y, rgb);
            }
        }
        File f = new File(dir, name);
        // TYPE_INT_RGB has no alpha, which the jpg writer needs.
        ImageIO.write(img, "jpg", f);
        return f;
    }

    public static String app() {
        return var_.softwareStartPath;
    }

    private static void answer() {
        while (true) {
            try {
                Thread.sleep(100);
                // A modal dialog keeps pumping events, so this runs even while the program is
                // blocked on one.
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows()) {
                        // Option panes and file and colour choosers all show in JDialogs, so only
                        // those are checked.
                        if (!(w instanceof JDialog) || !w.isVisible()) {
                            continue;
                        }
                        List<JFileChooser> choosers = findAll((Container) w, JFileChooser.class, c -> true);
                        if (!choosers.isEmpty()) {
                            JFileChooser fc = choosers.get(0);
                            File[] next = files.poll();
                            if (next == null) {
                                fc.cancelSelection();
                            } else if (fc.isMultiSelectionEnabled()) {
                                fc.setSelectedFiles(next);
                                fc.approveSelection();
                            } else {
                                // A single-selection chooser takes only the first queued file.
                                fc.setSelectedFile(next[0]);
                                fc.approveSelection();
                            }
                        }
                        List<javax.swing.JColorChooser> colour = findAll((Container) w, javax.swing.JColorChooser.class, c -> true);
                        // peek then poll uses up the CANCEL entry only when it is first.
                        if (!colour.isEmpty() && colours.peek() == CANCEL) {
                            colours.poll();
                            w.setVisible(false);
                        } else if (!colour.isEmpty() && !colours.isEmpty()) {
                            colour.get(0).setColor(colours.poll());
                            find((Container) w, AbstractButton.class, b -> "OK".equals(b.getText())).doClick();
                        }
                        List<JOptionPane> panes = findAll((Container) w, JOptionPane.class, c -> true);
                        if (!panes.isEmpty()) {
                            JOptionPane pane = panes.get(0);
                            // The message is recorded before the pane is answered.
                            messages.add(String.valueOf(pane.getMessage()));
                            Object a = answers.poll();
                            if (a instanceof String) {
                                pane.setInputValue(a);
                                pane.setValue(JOptionPane.OK_OPTION);
                            } else {
                                // YES_OPTION is 0, the first button, which is used when no answer
                                // is queued.
                                pane.setValue(a == null ? Integer.valueOf(JOptionPane.YES_OPTION) : a);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Errors are printed and the loop goes on, so one bad dialog does not stop all
                // answering.
                e.printStackTrace();
            }
        }
    }
}
