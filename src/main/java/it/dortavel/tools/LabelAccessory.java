/*
 * The constructor only sizes the label; it reacts once the caller registers it as a
 * property-change listener on the chooser. Each selection change clears the preview, then shows a
 * shrunken icon if the file passes JImageFilter.
 */
package it.dortavel.tools;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import it.dortavel.tools.filter.JImageFilter;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Preview beside a file chooser: shows the chosen picture scaled down, nothing for other files.
 */
public class LabelAccessory extends JLabel implements PropertyChangeListener {

    private static final int SIZE = 120;

    public LabelAccessory(JFileChooser chooser) {
        setPreferredSize(new Dimension(SIZE, SIZE));
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (!JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
            return;
        }
        File file = (File) evt.getNewValue();
        // Cleared first, so a folder, a non-picture or an unloadable file leaves no stale preview
        // of the previous selection.
        setIcon(null);
        if (file != null && file.isFile() && new JImageFilter().accept(file)) {
            ImageIcon icon = new ImageIcon(file.getPath());
            int w = icon.getIconWidth();
            int h = icon.getIconHeight();
            // ImageIcon reports -1 for a size it could not load, so such files show nothing.
            if (w > 0 && h > 0) {
                // Capped at 1 so small pictures are not enlarged; a 400 x 300 picture gets 0.3 and
                // shows as 120 x 90.
                double scale = Math.min(1.0, Math.min((double) SIZE / w, (double) SIZE / h));
                setIcon(new ImageIcon(icon.getImage().getScaledInstance(
                        Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), Image.SCALE_SMOOTH)));
            }
        }
    }
}
