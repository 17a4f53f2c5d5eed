/*
 * main calls var_.var() before any Swing work, then on the event thread builds the window and,
 * when default.jfx exists in the start folder, opens it with var_.load(1). The constructor assigns
 * every static component, so fasthelp and any code reaching Wait, loading or stepTab must run
 * after a struttura has been built; until then those fields are null. The wait, shareware and help
 * dialogs are all non-modal.
 */
package it.dortavel.gui;

import it.dortavel.function.var_;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * The main window and the start class: the four steps in tabs, the File menu, the wait dialog,
 * the shareware window and the help window. Its static fields touch no bundle and no step class,
 * because those may load only after var_.var().
 */
public class struttura extends JFrame {

    public static JTabbedPane stepTab;
    public static JDialog Wait;
    public static JLabel descLoad;
    public static JProgressBar loading;
    public static JDialog shareware;
    public static boolean serverVs = false;
    /**
     * Null until the constructor runs; fasthelp uses both without a check.
     */
    private static JDialog help;
    private static JTextArea helpText;

    public struttura() {
        // The bundle is read from var_ at construction, so var_.var() has to have run first, as
        // main ensures.
        ResourceBundle st = var_.strutturaLang;
        setTitle(st.getString("title"));
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        descLoad = new JLabel(" ", SwingConstants.CENTER);
        loading = new JProgressBar();
        // The false argument makes it non-modal, so the main window keeps working while the label
        // and progress bar report a long task.
        Wait = new JDialog(this, st.getString("wait"), false);
        Wait.getContentPane().add(descLoad, BorderLayout.CENTER);
        Wait.getContentPane().add(loading, BorderLayout.SOUTH);

        JTextArea notice = new JTextArea(var_.register.getString("shareware"));
        notice.setEditable(false);
        notice.setLineWrap(true);
        notice.setWrapStyleWord(true);
        JButton close = new JButton(var_.register.getString("close"));
        // Only hides the dialog, keeping the instance for the next time it is made visible.
        close.addActionListener(e -> shareware.setVisible(false));
        shareware = new JDialog(this, var_.register.getString("title"), false);
        shareware.getContentPane().add(new JScrollPane(notice), BorderLayout.CENTER);
        shareware.getContentPane().add(close, BorderLayout.SOUTH);

        helpText = new JTextArea();
        helpText.setEditable(false);
        helpText.setLineWrap(true);
        helpText.setWrapStyleWord(true);
        help = new JDialog(this, st.getString("help"), false);
        help.getContentPane().add(new JScrollPane(helpText));
        help.setSize(400, 300);

        stepTab = new JTabbedPane();
        // Tab order is the step order, so tab index 0 is step 1.
        stepTab.addTab(st.getString("step1"), new step1cont());
        stepTab.addTab(st.getString("step2"), new step2cont());
        stepTab.addTab(st.getString("step3"), new step3cont());
        stepTab.addTab(st.getString("step4"), new step4cont());
        getContentPane().add(stepTab, BorderLayout.CENTER);

        JMenu file = new JMenu(st.getString("file"));
        JMenuItem open = new JMenuItem(st.getString("openProject"));
        // The menu passes 0 to var_.load; main passes 1 when it opens the default project at
        // start.
        open.addActionListener(e -> var_.load(0));
        JMenuItem save = new JMenuItem(st.getString("saveProject"));
        save.addActionListener(e -> var_.save());
        file.add(open);
        file.add(save);
        JMenuBar bar = new JMenuBar();
        bar.add(file);
        setJMenuBar(bar);

        setSize(820, 660);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the fixed 820 x 660 window: on a 1920 x 1080 screen it lands at (550, 210); on a
        // screen smaller than the window Math.max keeps the corner at 0.
        setLocation(Math.max(0, (screen.width - 820) / 2), Math.max(0, (screen.height - 660) / 2));
    }

    /**
     * Shows the help text of a topic (1, 3_1, 3_2, 3_3, 3_4, 3_5, 3_5_2).
     */
    public static void fasthelp(String topic) {
        // The key is "help" plus the topic, e.g. "3_1" gives "help3_1"; an unknown topic makes
        // getString throw MissingResourceException.
        helpText.setText(var_.strutturaLang.getString("help" + topic));
        // Moves the caret back to the start so the scroll pane shows the top of the new text.
        helpText.setCaretPosition(0);
        help.setLocationRelativeTo(stepTab);
        help.setVisible(true);
    }

    public static void main(String[] args) {
        var_.var();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new struttura().setVisible(true);
                // The path is built by concatenation, so softwareStartPath has to end with a
                // separator for the file to be found.
                if (new File(var_.softwareStartPath + "default.jfx").exists()) {
                    var_.load(1);
                }
            }
        });
    }
}
