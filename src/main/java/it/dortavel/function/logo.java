/*
 * Builds one fixed XML text that describes a small vector logo movie clip and returns it as a
 * string. The text has two top-level elements, so callers must embed it inside an enclosing
 * element before parsing it as XML. Inside Definitions, two outline shapes and a clickable button
 * are declared first. A movie clip then places them by id, so each id used in a Place must match a
 * declared Shape or Button. Finally, the clip is exported under a separate export name.
 */
package it.dortavel.function;

/**
 * Stateless holder for the logo markup; it has no fields, and its single member is static.
 */
public class logo {
	/**
	 * Despite sharing the class name, this is a static method with a String return type, not a
	 * constructor. It takes no input and reads no state, so every call returns exactly the same
	 * text. The fragment has no XML declaration and no single root element.
	 */
	public static String logo()
	{
		// Each line below appends one piece with no separator, so the result is a single line of
		// markup. Attribute quotes are escaped as \" for Java and end up as plain double quotes in
		// the output.
		String xmlLogo="";
		xmlLogo += "<Definitions>";
		// Bounds are xmin, ymin, xmax, ymax and include half the 1.0 line width around stroked
		// points. For example, the stroked edge reaches x 1.15 and 191.75 and y 35.1, which gives
		// 0.65, 192.25 and 35.6. The fill-only top edge at y 31.95 adds no margin.
		xmlLogo += "<Shape id=\"logo.Shape_1\" bounds=\"bounds(0.65, 31.95, 192.25, 35.6)\">";
		// Fill indices start at 1; the SetStyle elements in Edges refer to these numbers, and 0
		// means no style.
		xmlLogo += "<FillStyles>";
		xmlLogo += "<ColorFill index=\"1\" color=\"black\"/>";
		xmlLogo += "<ColorFill index=\"2\" color=\"rgb(255,102,0)\"/>";
		xmlLogo += "</FillStyles>";
		// Only one stroke style is defined here, so line="1" selects it and line="0" turns
		// stroking off.
		xmlLogo += "<LineStyles>";
		xmlLogo += "<LineStyle index=\"1\" width=\"1.0\" color=\"black\"/>";
		xmlLogo += "</LineStyles>";
		xmlLogo += "<Edges>";
		// Move starts a new path at the given point without drawing anything.
		xmlLogo += "<Move x=\"182.85\" y=\"35.0\"/>";
		// Stroking is switched on before the first segment, so the short run to x 191.75 is drawn
		// with the 1.0 black line.
		xmlLogo += "<SetStyle line=\"1\"/>";
		xmlLogo += "<Line x=\"191.75\" y=\"35.1\"/>";
		xmlLogo += "<Line x=\"191.75\" y=\"34.9\"/>";
		// Stroking stops and fill 2, rgb(255,102,0), is set on the right side of the edges that
		// follow.
		xmlLogo += "<SetStyle line=\"0\" rightFill=\"2\"/>";
		xmlLogo += "<Line x=\"182.85\" y=\"35.0\"/>";
		// Stroking resumes for the long edge back toward x 1.15, so a black line is drawn along y
		// 34.9 across the bar's lower side.
		xmlLogo += "<SetStyle line=\"1\"/>";
		xmlLogo += "<Line x=\"1.15\" y=\"34.9\"/>";
		// This SetStyle changes only the line style, so the remaining edges outline the bar
		// without a stroke.
		xmlLogo += "<SetStyle line=\"0\"/>";
		// These edges trace the rectangle from x 1.1 to 192.0 and from y 31.95 to 34.9, a bar 2.95
		// units tall along the bottom of the logo.
		xmlLogo += "<Line x=\"1.1\" y=\"34.9\"/>";
		xmlLogo += "<Line x=\"1.1\" y=\"31.95\"/>";
		xmlLogo += "<Line x=\"192.0\" y=\"31.95\"/>";
		xmlLogo += "<Line x=\"192.0\" y=\"34.9\"/>";
		xmlLogo += "<Line x=\"191.75\" y=\"34.9\"/>";
		xmlLogo += "</Edges>";
		xmlLogo += "</Shape>";
		// The button face is centred on its own origin: its bounds run from -95.5 to 95.5 by
		// -15.25 to 15.25, a 191 by 30.5 rectangle. It has no strokes, so the bounds equal the
		// edges exactly.
		xmlLogo += "<Shape id=\"logo.Button_1.UpDownOverHit\" bounds=\"bounds(-95.5, -15.25, 95.5, 15.25)\">";
		xmlLogo += "<FillStyles>";
		// Fill 1 is a flat grey. Fills 2 to 13 are linear gradients that all start at white.
		xmlLogo += "<ColorFill index=\"1\" color=\"rgb(204,204,204)\"/>";
		// In each gradient, x and y equal minus half of the length, so the ramp is centred on the
		// origin. For example, -95.5 = -191.0 / 2, which matches the full width of the button
		// rectangle here.
		xmlLogo += "<LinearGradient index=\"2\" x=\"-95.5\" y=\"-95.5\" length=\"191.0\" rotate=\"0.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"3\" x=\"-69.1\" y=\"-69.1\" length=\"138.2\" rotate=\"0.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"4\" x=\"-36.5\" y=\"-36.5\" length=\"73.0\" rotate=\"0.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		// From index 5 on, rotate is -90.0, not 0.0, turning the ramp from horizontal to vertical.
		xmlLogo += "<LinearGradient index=\"5\" x=\"-36.5\" y=\"-36.5\" length=\"73.0\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"6\" x=\"-34.45\" y=\"-34.45\" length=\"68.9\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"7\" x=\"-30.95\" y=\"-30.95\" length=\"61.9\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"8\" x=\"-42.1\" y=\"-42.1\" length=\"84.2\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"9\" x=\"-48.55\" y=\"-48.55\" length=\"97.1\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"100.0\" color=\"black\"/>";
		xmlLogo += "</LinearGradient>";
		// Indices 10 to 13 end at offset 92.2 with a grey instead of black at 100.0, so the last
		// part of the ramp stays that grey.
		xmlLogo += "<LinearGradient index=\"10\" x=\"-48.55\" y=\"-48.55\" length=\"97.1\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"92.2\" color=\"rgb(106,106,106)\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"11\" x=\"-34.15\" y=\"-34.15\" length=\"68.3\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"92.2\" color=\"rgb(106,106,106)\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"12\" x=\"-29.2\" y=\"-29.2\" length=\"58.4\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"92.2\" color=\"rgb(106,106,106)\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "<LinearGradient index=\"13\" x=\"-29.2\" y=\"-29.2\" length=\"58.4\" rotate=\"-90.0\">";
		xmlLogo += "<Stop offset=\"0.0\" color=\"white\"/>";
		xmlLogo += "<Stop offset=\"92.2\" color=\"rgb(175,175,175)\"/>";
		xmlLogo += "</LinearGradient>";
		xmlLogo += "</FillStyles>";
		// The button face is drawn with fills only, so the empty LineStyles is enough.
		xmlLogo += "<LineStyles/>";
		xmlLogo += "<Edges>";
		// The four edges after this point close a rectangle on the bounds corners, ending where
		// they start.
		xmlLogo += "<Move x=\"-95.5\" y=\"-15.25\"/>";
		// Only fill 13 is applied to the face: a vertical ramp from white to rgb(175,175,175) over
		// a length of 58.4.
		xmlLogo += "<SetStyle rightFill=\"13\"/>";
		xmlLogo += "<Line x=\"95.5\" y=\"-15.25\"/>";
		xmlLogo += "<Line x=\"95.5\" y=\"15.25\"/>";
		xmlLogo += "<Line x=\"-95.5\" y=\"15.25\"/>";
		xmlLogo += "<Line x=\"-95.5\" y=\"-15.25\"/>";
		xmlLogo += "</Edges>";
		xmlLogo += "</Shape>";
		// The button refers to the face shape above by its id, so that shape must be declared
		// before this point. dragTarget is written as the literal No.
		xmlLogo += "<Button id=\"logo.Button_1\" dragTarget=\"No\">";
		xmlLogo += "<Layers>";
		// All four states use the same symbol, so the button looks the same when up, pressed or
		// hovered. The full 191 by 30.5 rectangle also serves as its hit area.
		xmlLogo += "<Layer states=\"(up, down, hit, over)\" symbol=\"logo.Button_1.UpDownOverHit\" depth=\"1\">";
		// The colour transform element has no attributes.
		xmlLogo += "<RGBAColorTransform/>";
		xmlLogo += "</Layer>";
		xmlLogo += "</Layers>";
		// The handler script sits in a CDATA section, so its quotes, parentheses and braces need
		// no XML escaping.
		xmlLogo += "<ButtonActions><![CDATA[on(press){";
		// When pressed, the handler opens an address in a new window via the _blank target.
		// Because the pieces are joined with no newline, the script ends up on one line.
		xmlLogo += "   getUrl( \"http://www.brand.example\", \"_blank\");";
		// The closing ]]> must stay before </ButtonActions>, or the rest of the markup would be
		// read as script text.
		xmlLogo += "}]]></ButtonActions></Button>";
		// The bounds confirm the half-line-width rule: the stroked rectangle from 1.0 to 192.0 by
		// 1.0 to 35.0 grows by 0.5 on each side.
		xmlLogo += "<Shape id=\"logo.Shape_2\" bounds=\"bounds(0.5, 0.5, 192.5, 35.5)\">";
		xmlLogo += "<FillStyles/>";
		xmlLogo += "<LineStyles>";
		xmlLogo += "<LineStyle index=\"1\" width=\"1.0\" color=\"black\"/>";
		xmlLogo += "</LineStyles>";
		xmlLogo += "<Edges>";
		// These edges stroke the black outer frame, 191 by 34 units, starting and ending at the
		// lower-right corner.
		xmlLogo += "<Move x=\"192.0\" y=\"35.0\"/>";
		xmlLogo += "<SetStyle line=\"1\"/>";
		xmlLogo += "<Line x=\"1.0\" y=\"35.0\"/>";
		xmlLogo += "<Line x=\"1.0\" y=\"1.0\"/>";
		xmlLogo += "<Line x=\"192.0\" y=\"1.0\"/>";
		xmlLogo += "<Line x=\"192.0\" y=\"35.0\"/>";
		// These two ColorFill elements are written inside Edges, not in the empty FillStyles. The
		// rightFill values 1 and 2 used later follow their order here.
		xmlLogo += "<ColorFill color=\"black\"/>";
		xmlLogo += "<ColorFill color=\"rgb(255,102,0)\"/>";
		// All styles are reset to 0 so the frame's stroke does not carry over to the glyph
		// outlines that follow.
		xmlLogo += "<SetStyle line=\"0\" mainFill=\"0\" rightFill=\"0\"/>";
		// From here on, each Move starts a new filled outline drawn without a stroke. Inner
		// outlines, such as closed loops inside a larger one, rely on fill sides, so edge
		// direction and start points must be kept when editing.
		xmlLogo += "<Move x=\"164.95\" y=\"14.55\"/>";
		// Outlines from here up to the switch below use fill 1.
		xmlLogo += "<SetStyle rightFill=\"1\"/>";
		xmlLogo += "<Line x=\"160.95\" y=\"19.1\"/>";
		xmlLogo += "<Line x=\"162.0\" y=\"19.05\"/>";
		xmlLogo += "<Line x=\"165.2\" y=\"19.05\"/>";
		xmlLogo += "<Line x=\"165.2\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"158.25\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"158.25\" y=\"19.25\"/>";
		xmlLogo += "<Line x=\"161.15\" y=\"15.9\"/>";
		xmlLogo += "<Line x=\"162.25\" y=\"14.75\"/>";
		xmlLogo += "<Line x=\"161.3\" y=\"14.75\"/>";
		xmlLogo += "<Line x=\"158.55\" y=\"14.8\"/>";
		xmlLogo += "<Line x=\"158.55\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"164.95\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"164.95\" y=\"14.55\"/>";
		// The next outline runs clockwise from (156.25, 10.35) and closes back on that same point.
		xmlLogo += "<Move x=\"156.25\" y=\"10.35\"/>";
		xmlLogo += "<Line x=\"156.25\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"157.65\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"157.65\" y=\"14.7\"/>";
		xmlLogo += "<Line x=\"156.25\" y=\"14.7\"/>";
		xmlLogo += "<Line x=\"156.25\" y=\"17.85\"/>";
		xmlLogo += "<Line x=\"156.3\" y=\"18.95\"/>";
		xmlLogo += "<Line x=\"156.45\" y=\"19.2\"/>";
		xmlLogo += "<Line x=\"156.8\" y=\"19.3\"/>";
		xmlLogo += "<Line x=\"157.65\" y=\"19.1\"/>";
		xmlLogo += "<Line x=\"157.8\" y=\"20.7\"/>";
		xmlLogo += "<Line x=\"156.2\" y=\"21.05\"/>";
		xmlLogo += "<Line x=\"155.2\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"154.55\" y=\"20.35\"/>";
		xmlLogo += "<Line x=\"154.25\" y=\"19.55\"/>";
		xmlLogo += "<Line x=\"154.15\" y=\"18.1\"/>";
		xmlLogo += "<Line x=\"154.15\" y=\"14.7\"/>";
		xmlLogo += "<Line x=\"153.25\" y=\"14.7\"/>";
		xmlLogo += "<Line x=\"153.25\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"154.15\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"154.15\" y=\"11.55\"/>";
		xmlLogo += "<Line x=\"156.25\" y=\"10.35\"/>";
		// This is a small closed rectangle 2.05 wide and 1.9 tall, drawn separately from the
		// taller rectangle that starts further down.
		xmlLogo += "<Move x=\"152.0\" y=\"12.0\"/>";
		xmlLogo += "<Line x=\"149.95\" y=\"12.0\"/>";
		xmlLogo += "<Line x=\"149.95\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"152.0\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"152.0\" y=\"12.0\"/>";
		xmlLogo += "<Move x=\"148.85\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"146.25\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"143.95\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"141.8\" y=\"12.8\"/>";
		xmlLogo += "<Line x=\"139.65\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"137.3\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"134.75\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"136.95\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"138.6\" y=\"17.5\"/>";
		xmlLogo += "<Line x=\"140.55\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"143.15\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"145.0\" y=\"17.6\"/>";
		xmlLogo += "<Line x=\"146.65\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"148.85\" y=\"10.1\"/>";
		// This closed rectangle spans y 13.05 to 20.85; it shares x 149.95 to 152.0 with the small
		// rectangle above.
		xmlLogo += "<Move x=\"149.95\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"152.0\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"152.0\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"149.95\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"149.95\" y=\"13.05\"/>";
		// This outline is the only one drawn with fill 2 before the switch back below.
		xmlLogo += "<Move x=\"134.35\" y=\"10.1\"/>";
		// Fill 2 applies to the outlines from here until rightFill is set to 1 again.
		xmlLogo += "<SetStyle rightFill=\"2\"/>";
		xmlLogo += "<Line x=\"131.0\" y=\"15.35\"/>";
		xmlLogo += "<Line x=\"134.7\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"132.05\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"129.7\" y=\"17.15\"/>";
		xmlLogo += "<Line x=\"127.3\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"124.7\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"128.35\" y=\"15.25\"/>";
		xmlLogo += "<Line x=\"125.05\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"127.6\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"129.75\" y=\"13.55\"/>";
		xmlLogo += "<Line x=\"131.85\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"134.35\" y=\"10.1\"/>";
		// This outline still uses fill 2, because no SetStyle appears between here and the switch
		// back to fill 1.
		xmlLogo += "<Move x=\"124.0\" y=\"11.95\"/>";
		xmlLogo += "<Line x=\"118.8\" y=\"11.95\"/>";
		xmlLogo += "<Line x=\"118.8\" y=\"14.45\"/>";
		xmlLogo += "<Line x=\"123.3\" y=\"14.45\"/>";
		xmlLogo += "<Line x=\"123.3\" y=\"16.3\"/>";
		xmlLogo += "<Line x=\"118.8\" y=\"16.3\"/>";
		xmlLogo += "<Line x=\"118.8\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"116.65\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"116.65\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"124.0\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"124.0\" y=\"11.95\"/>";
		// The outlines in the lower left of the frame, down to the end of Edges, go back to fill
		// 1.
		xmlLogo += "<Move x=\"111.15\" y=\"13.05\"/>";
		xmlLogo += "<SetStyle rightFill=\"1\"/>";
		xmlLogo += "<Line x=\"107.9\" y=\"21.9\"/>";
		xmlLogo += "<Line x=\"107.4\" y=\"22.95\"/>";
		xmlLogo += "<Line x=\"106.85\" y=\"23.55\"/>";
		xmlLogo += "<Line x=\"106.05\" y=\"23.9\"/>";
		xmlLogo += "<Line x=\"105.0\" y=\"24.0\"/>";
		xmlLogo += "<Line x=\"103.85\" y=\"23.9\"/>";
		xmlLogo += "<Line x=\"103.65\" y=\"22.25\"/>";
		xmlLogo += "<Line x=\"104.5\" y=\"22.35\"/>";
		// Curve draws a quadratic segment to x, y, bent by its single control point cx, cy.
		xmlLogo += "<Curve x=\"105.6\" y=\"21.95\" cx=\"105.25\" cy=\"22.35\"/>";
		xmlLogo += "<Line x=\"106.1\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"103.15\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"105.35\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"107.2\" y=\"18.6\"/>";
		xmlLogo += "<Line x=\"109.0\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"111.15\" y=\"13.05\"/>";
		// This closed outline mixes curves and straight lines and returns exactly to its start
		// point (102.5, 16.9).
		xmlLogo += "<Move x=\"102.5\" y=\"16.9\"/>";
		xmlLogo += "<Curve x=\"101.55\" y=\"19.95\" cx=\"102.5\" cy=\"18.85\"/>";
		xmlLogo += "<Curve x=\"99.25\" y=\"21.05\" cx=\"100.6\" cy=\"21.05\"/>";
		xmlLogo += "<Line x=\"97.9\" y=\"20.7\"/>";
		xmlLogo += "<Line x=\"96.8\" y=\"19.7\"/>";
		xmlLogo += "<Line x=\"96.8\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"94.9\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"94.9\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"96.95\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"96.95\" y=\"14.0\"/>";
		xmlLogo += "<Curve x=\"99.2\" y=\"12.9\" cx=\"97.9\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"101.55\" y=\"13.95\" cx=\"100.6\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"102.5\" y=\"16.9\" cx=\"102.5\" cy=\"14.95\"/>";
		// The next path is the outer contour. The loop starting at (86.3, 15.05) lies inside it,
		// so its fill side must stay consistent with this contour.
		xmlLogo += "<Move x=\"88.8\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"88.8\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"86.9\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"86.9\" y=\"19.7\"/>";
		xmlLogo += "<Line x=\"85.8\" y=\"20.7\"/>";
		xmlLogo += "<Line x=\"84.45\" y=\"21.05\"/>";
		xmlLogo += "<Curve x=\"82.15\" y=\"19.95\" cx=\"83.15\" cy=\"21.05\"/>";
		xmlLogo += "<Curve x=\"81.2\" y=\"16.95\" cx=\"81.2\" cy=\"18.85\"/>";
		xmlLogo += "<Curve x=\"82.15\" y=\"13.95\" cx=\"81.2\" cy=\"14.95\"/>";
		xmlLogo += "<Curve x=\"84.5\" y=\"12.9\" cx=\"83.1\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"86.75\" y=\"14.0\" cx=\"85.8\" cy=\"12.9\"/>";
		xmlLogo += "<Line x=\"86.75\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"88.8\" y=\"10.1\"/>";
		// This inner loop of eight curves starts and ends at (86.3, 15.05).
		xmlLogo += "<Move x=\"86.3\" y=\"15.05\"/>";
		xmlLogo += "<Curve x=\"85.05\" y=\"14.45\" cx=\"85.8\" cy=\"14.45\"/>";
		xmlLogo += "<Curve x=\"83.8\" y=\"15.05\" cx=\"84.3\" cy=\"14.45\"/>";
		xmlLogo += "<Curve x=\"83.3\" y=\"16.8\" cx=\"83.3\" cy=\"15.65\"/>";
		xmlLogo += "<Curve x=\"83.65\" y=\"18.6\" cx=\"83.3\" cy=\"18.05\"/>";
		xmlLogo += "<Curve x=\"85.05\" y=\"19.4\" cx=\"84.15\" cy=\"19.4\"/>";
		xmlLogo += "<Curve x=\"86.25\" y=\"18.8\" cx=\"85.75\" cy=\"19.4\"/>";
		xmlLogo += "<Curve x=\"86.75\" y=\"17.0\" cx=\"86.75\" cy=\"18.2\"/>";
		xmlLogo += "<Curve x=\"86.3\" y=\"15.05\" cx=\"86.75\" cy=\"15.65\"/>";
		// This is another closed eight-curve loop, lying inside the contour that starts at (102.5,
		// 16.9).
		xmlLogo += "<Move x=\"97.4\" y=\"15.05\"/>";
		xmlLogo += "<Curve x=\"96.95\" y=\"16.8\" cx=\"96.95\" cy=\"15.6\"/>";
		xmlLogo += "<Curve x=\"97.3\" y=\"18.6\" cx=\"96.95\" cy=\"18.0\"/>";
		xmlLogo += "<Curve x=\"98.75\" y=\"19.4\" cx=\"97.85\" cy=\"19.4\"/>";
		xmlLogo += "<Curve x=\"99.9\" y=\"18.8\" cx=\"99.4\" cy=\"19.4\"/>";
		xmlLogo += "<Curve x=\"100.35\" y=\"17.0\" cx=\"100.35\" cy=\"18.25\"/>";
		xmlLogo += "<Curve x=\"99.9\" y=\"15.05\" cx=\"100.35\" cy=\"15.65\"/>";
		xmlLogo += "<Curve x=\"98.65\" y=\"14.45\" cx=\"99.4\" cy=\"14.45\"/>";
		xmlLogo += "<Curve x=\"97.4\" y=\"15.05\" cx=\"97.9\" cy=\"14.45\"/>";
		// This outline runs from y 12.9 to 20.85 and closes back at (69.3, 13.05).
		xmlLogo += "<Move x=\"69.3\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"69.3\" y=\"14.2\"/>";
		xmlLogo += "<Curve x=\"70.2\" y=\"13.15\" cx=\"69.8\" cy=\"13.4\"/>";
		xmlLogo += "<Line x=\"71.05\" y=\"12.9\"/>";
		xmlLogo += "<Line x=\"72.45\" y=\"13.3\"/>";
		xmlLogo += "<Line x=\"71.8\" y=\"15.1\"/>";
		xmlLogo += "<Curve x=\"70.8\" y=\"14.75\" cx=\"71.25\" cy=\"14.75\"/>";
		xmlLogo += "<Curve x=\"70.1\" y=\"15.0\" cx=\"70.4\" cy=\"14.75\"/>";
		xmlLogo += "<Curve x=\"69.6\" y=\"15.85\" cx=\"69.8\" cy=\"15.2\"/>";
		xmlLogo += "<Curve x=\"69.45\" y=\"18.45\" cx=\"69.45\" cy=\"16.45\"/>";
		xmlLogo += "<Line x=\"69.45\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"67.4\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"67.4\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"69.3\" y=\"13.05\"/>";
		// This loop lies inside the contour that starts at (64.85, 14.05) below. Its straight edge
		// along y 16.3 closes the small cut-out.
		xmlLogo += "<Move x=\"61.1\" y=\"14.95\"/>";
		xmlLogo += "<Curve x=\"60.65\" y=\"16.3\" cx=\"60.65\" cy=\"15.45\"/>";
		xmlLogo += "<Line x=\"63.75\" y=\"16.3\"/>";
		xmlLogo += "<Curve x=\"63.3\" y=\"14.95\" cx=\"63.75\" cy=\"15.4\"/>";
		xmlLogo += "<Curve x=\"62.2\" y=\"14.45\" cx=\"62.85\" cy=\"14.45\"/>";
		xmlLogo += "<Curve x=\"61.1\" y=\"14.95\" cx=\"61.55\" cy=\"14.45\"/>";
		// The contour from (64.85, 14.05) has a horizontal edge at y 17.55 that joins its curved
		// sides.
		xmlLogo += "<Move x=\"64.85\" y=\"14.05\"/>";
		xmlLogo += "<Curve x=\"65.8\" y=\"17.55\" cx=\"65.85\" cy=\"15.2\"/>";
		xmlLogo += "<Line x=\"60.65\" y=\"17.55\"/>";
		xmlLogo += "<Curve x=\"61.15\" y=\"19.0\" cx=\"60.65\" cy=\"18.45\"/>";
		xmlLogo += "<Curve x=\"62.3\" y=\"19.5\" cx=\"61.6\" cy=\"19.5\"/>";
		xmlLogo += "<Line x=\"63.15\" y=\"19.2\"/>";
		xmlLogo += "<Line x=\"63.65\" y=\"18.35\"/>";
		xmlLogo += "<Line x=\"65.7\" y=\"18.7\"/>";
		xmlLogo += "<Curve x=\"64.45\" y=\"20.45\" cx=\"65.3\" cy=\"19.85\"/>";
		xmlLogo += "<Curve x=\"62.3\" y=\"21.05\" cx=\"63.6\" cy=\"21.05\"/>";
		xmlLogo += "<Curve x=\"59.3\" y=\"19.7\" cx=\"60.25\" cy=\"21.05\"/>";
		xmlLogo += "<Curve x=\"58.55\" y=\"17.0\" cx=\"58.55\" cy=\"18.65\"/>";
		xmlLogo += "<Curve x=\"59.55\" y=\"14.0\" cx=\"58.55\" cy=\"15.1\"/>";
		xmlLogo += "<Curve x=\"62.1\" y=\"12.9\" cx=\"60.55\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"64.85\" y=\"14.05\" cx=\"63.85\" cy=\"12.9\"/>";
		// This contour repeats the shape that starts at (64.85, 14.05), shifted 14.2 units right:
		// 64.85 + 14.2 = 79.05.
		xmlLogo += "<Move x=\"79.05\" y=\"14.05\"/>";
		xmlLogo += "<Curve x=\"80.0\" y=\"17.55\" cx=\"80.05\" cy=\"15.2\"/>";
		xmlLogo += "<Line x=\"74.85\" y=\"17.55\"/>";
		xmlLogo += "<Curve x=\"75.35\" y=\"19.0\" cx=\"74.85\" cy=\"18.45\"/>";
		xmlLogo += "<Curve x=\"76.5\" y=\"19.5\" cx=\"75.8\" cy=\"19.5\"/>";
		xmlLogo += "<Curve x=\"77.35\" y=\"19.2\" cx=\"77.0\" cy=\"19.5\"/>";
		xmlLogo += "<Line x=\"77.85\" y=\"18.35\"/>";
		xmlLogo += "<Line x=\"79.9\" y=\"18.7\"/>";
		xmlLogo += "<Curve x=\"78.65\" y=\"20.45\" cx=\"79.5\" cy=\"19.85\"/>";
		xmlLogo += "<Curve x=\"76.5\" y=\"21.05\" cx=\"77.8\" cy=\"21.05\"/>";
		xmlLogo += "<Curve x=\"73.5\" y=\"19.7\" cx=\"74.45\" cy=\"21.05\"/>";
		xmlLogo += "<Curve x=\"72.75\" y=\"17.0\" cx=\"72.75\" cy=\"18.65\"/>";
		xmlLogo += "<Curve x=\"73.75\" y=\"14.0\" cx=\"72.75\" cy=\"15.1\"/>";
		xmlLogo += "<Curve x=\"76.3\" y=\"12.9\" cx=\"74.75\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"79.05\" y=\"14.05\" cx=\"78.05\" cy=\"12.9\"/>";
		// This inner loop is the one at (61.1, 14.95) shifted 14.2 units right, but it starts at a
		// different point on the loop.
		xmlLogo += "<Move x=\"76.4\" y=\"14.45\"/>";
		xmlLogo += "<Curve x=\"75.3\" y=\"14.95\" cx=\"75.75\" cy=\"14.45\"/>";
		xmlLogo += "<Curve x=\"74.85\" y=\"16.3\" cx=\"74.85\" cy=\"15.45\"/>";
		xmlLogo += "<Line x=\"77.95\" y=\"16.3\"/>";
		xmlLogo += "<Curve x=\"77.5\" y=\"14.95\" cx=\"77.95\" cy=\"15.4\"/>";
		xmlLogo += "<Curve x=\"76.4\" y=\"14.45\" cx=\"77.05\" cy=\"14.45\"/>";
		// This closed straight-edged outline spans x 46.45 to 58.05 and y 13.05 to 20.85.
		xmlLogo += "<Move x=\"48.45\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"49.9\" y=\"18.15\"/>";
		xmlLogo += "<Line x=\"51.25\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"53.25\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"54.55\" y=\"18.15\"/>";
		xmlLogo += "<Line x=\"56.05\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"58.05\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"55.55\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"53.6\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"52.25\" y=\"15.85\"/>";
		xmlLogo += "<Line x=\"50.95\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"48.95\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"46.45\" y=\"13.05\"/>";
		xmlLogo += "<Line x=\"48.45\" y=\"13.05\"/>";
		// The outer contour here spans x 37.85 to 45.9; the loop at (41.85, 14.55) lies inside it.
		xmlLogo += "<Move x=\"44.75\" y=\"14.05\"/>";
		xmlLogo += "<Curve x=\"45.9\" y=\"16.95\" cx=\"45.9\" cy=\"15.2\"/>";
		xmlLogo += "<Curve x=\"44.75\" y=\"19.85\" cx=\"45.9\" cy=\"18.7\"/>";
		xmlLogo += "<Curve x=\"41.85\" y=\"21.05\" cx=\"43.6\" cy=\"21.05\"/>";
		xmlLogo += "<Line x=\"39.85\" y=\"20.55\"/>";
		xmlLogo += "<Curve x=\"38.35\" y=\"19.15\" cx=\"38.85\" cy=\"20.05\"/>";
		xmlLogo += "<Curve x=\"37.85\" y=\"16.85\" cx=\"37.85\" cy=\"18.2\"/>";
		xmlLogo += "<Curve x=\"38.35\" y=\"14.85\" cx=\"37.85\" cy=\"15.85\"/>";
		xmlLogo += "<Curve x=\"39.8\" y=\"13.4\" cx=\"38.85\" cy=\"13.9\"/>";
		xmlLogo += "<Curve x=\"41.85\" y=\"12.9\" cx=\"40.7\" cy=\"12.9\"/>";
		xmlLogo += "<Curve x=\"44.75\" y=\"14.05\" cx=\"43.6\" cy=\"12.9\"/>";
		// This eight-curve inner loop runs between x 39.95 and 43.75 and closes at its start.
		xmlLogo += "<Move x=\"41.85\" y=\"14.55\"/>";
		xmlLogo += "<Curve x=\"40.5\" y=\"15.2\" cx=\"41.05\" cy=\"14.55\"/>";
		xmlLogo += "<Curve x=\"39.95\" y=\"16.95\" cx=\"39.95\" cy=\"15.8\"/>";
		xmlLogo += "<Curve x=\"40.5\" y=\"18.75\" cx=\"39.95\" cy=\"18.1\"/>";
		xmlLogo += "<Curve x=\"41.85\" y=\"19.35\" cx=\"41.05\" cy=\"19.35\"/>";
		xmlLogo += "<Curve x=\"43.2\" y=\"18.75\" cx=\"42.65\" cy=\"19.35\"/>";
		xmlLogo += "<Curve x=\"43.75\" y=\"16.95\" cx=\"43.75\" cy=\"18.1\"/>";
		xmlLogo += "<Curve x=\"43.2\" y=\"15.2\" cx=\"43.75\" cy=\"15.8\"/>";
		xmlLogo += "<Curve x=\"41.85\" y=\"14.55\" cx=\"42.65\" cy=\"14.55\"/>";
		// This outer contour spans x 28.35 to 36.55 and y 10.1 to 20.85. The loop at (30.5, 11.95)
		// lies inside it.
		xmlLogo += "<Move x=\"34.4\" y=\"10.25\"/>";
		xmlLogo += "<Curve x=\"35.95\" y=\"11.35\" cx=\"35.3\" cy=\"10.5\"/>";
		xmlLogo += "<Curve x=\"36.55\" y=\"13.4\" cx=\"36.55\" cy=\"12.15\"/>";
		xmlLogo += "<Curve x=\"36.2\" y=\"15.1\" cx=\"36.55\" cy=\"14.4\"/>";
		xmlLogo += "<Line x=\"35.3\" y=\"16.15\"/>";
		xmlLogo += "<Line x=\"34.15\" y=\"16.65\"/>";
		xmlLogo += "<Line x=\"31.9\" y=\"16.8\"/>";
		xmlLogo += "<Line x=\"30.5\" y=\"16.8\"/>";
		xmlLogo += "<Line x=\"30.5\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"28.35\" y=\"20.85\"/>";
		xmlLogo += "<Line x=\"28.35\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"31.8\" y=\"10.1\"/>";
		xmlLogo += "<Line x=\"34.4\" y=\"10.25\"/>";
		// This inner loop spans y 11.95 to 15.0 at the left edge x 30.5.
		xmlLogo += "<Move x=\"30.5\" y=\"11.95\"/>";
		xmlLogo += "<Line x=\"30.5\" y=\"15.0\"/>";
		xmlLogo += "<Line x=\"31.7\" y=\"15.0\"/>";
		xmlLogo += "<Line x=\"33.4\" y=\"14.8\"/>";
		xmlLogo += "<Line x=\"34.1\" y=\"14.3\"/>";
		xmlLogo += "<Line x=\"34.35\" y=\"13.45\"/>";
		xmlLogo += "<Curve x=\"34.0\" y=\"12.5\" cx=\"34.35\" cy=\"12.85\"/>";
		xmlLogo += "<Curve x=\"33.1\" y=\"12.0\" cx=\"33.65\" cy=\"12.1\"/>";
		// The loop ends exactly where it started at (30.5, 11.95), which keeps it closed.
		xmlLogo += "<Line x=\"31.55\" y=\"11.95\"/>";
		xmlLogo += "<Line x=\"30.5\" y=\"11.95\"/>";
		xmlLogo += "</Edges>";
		xmlLogo += "</Shape>";
		// The clip's id is the name used in ExportSymbol below, so both must change together.
		xmlLogo += "<MovieClip id=\"logo\">";
		// A single frame means the clip shows one fixed picture.
		xmlLogo += "<Timeline frameCount=\"1\">";
		xmlLogo += "<Frame frameNo=\"1\">";
		// Depth sets the stacking order: the bar sits lowest, then the button, and the frame shape
		// at depth 5 on top.
		xmlLogo += "<Place name=\"logo.Shape_1\" depth=\"1\"/>";
		xmlLogo += "<Place name=\"logo.Button_1\" depth=\"2\">";
		// The translation moves the centred button so its rectangle spans x -95.5 + 96.75 = 1.25
		// to 95.5 + 96.75 = 192.25, and y -15.25 + 16.75 = 1.5 to 15.25 + 16.75 = 32.0.
		xmlLogo += "<Transform translateX=\"96.75\" translateY=\"16.75\"/>";
		xmlLogo += "</Place>";
		// The frame and glyph shape is placed with no Transform, so its coordinates apply as
		// written.
		xmlLogo += "<Place name=\"logo.Shape_2\" depth=\"5\"/>";
		xmlLogo += "</Frame>";
		xmlLogo += "</Timeline>";
		xmlLogo += "</MovieClip>";
		xmlLogo += "</Definitions>";
		xmlLogo += "<ExportSymbols>";
		// The clip is exported as preloadD, not as logo, so code that looks it up by export name
		// must use preloadD.
		xmlLogo += "<ExportSymbol name=\"logo\" exportName=\"preloadD\"/>";
		xmlLogo += "</ExportSymbols>";
		
		// What is returned is the accumulated fragment, Definitions followed by ExportSymbols.
		return xmlLogo;
	}

}
