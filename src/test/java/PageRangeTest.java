/*
 * The tests drive Merge_Frame3 and its PageRange dialog as a user would, on two PDFs of 3 and 5
 * pages generated once into a temporary directory. Each test gets a fresh main window and selects
 * a row. It presses buttons found by their text or reached through the dialog's fields, then
 * checks column 4 of the main table or the message box that appeared. Swing work runs on the event
 * thread through edt, and presses through click, which does not wait, so a modal window the press
 * opens can then be found with showing. All windows are disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Works the page-range dialog as a user does: from the main window, on two PDF files of 3 and 5 pages. */
class PageRangeTest {
	@TempDir
	static File dir;
	static String[] files;
	Merge_Frame3 mf;

	@BeforeAll
	static void pdfs() throws Exception {
		// Row 0 of the main table is the three-page file and row 1 the five-page file; tests rely
		// on this order.
		files=new String[]{pdf("three.pdf",3),pdf("five.pdf",5)};
	}

	@BeforeEach
	void start() throws Exception {
		// Built on the event thread; the constructor opens each PDF to fill the Pages column.
		mf=edt(() -> new Merge_Frame3(files));
		edt(() -> { mf.setVisible(true); return null; });
	}

	@AfterEach
	void close() throws Exception {
		edt(() -> { for(Window w:Window.getWindows()) w.dispose(); return null; });
	}

	static String pdf(String name,int pages) throws Exception {
		File file=new File(dir,name);
		try(PDDocument document=new PDDocument()){
			for(int i=0;i<pages;i++) document.addPage(new PDPage());
			document.save(file);
		}
		return file.getPath();
	}

	/**
	 * Runs c on the event thread and blocks until it ends; an exception thrown by c reaches the
	 * caller from f.get wrapped in an ExecutionException. Must not be called from the event thread
	 * itself.
	 */
	static <T> T edt(Callable<T> c) throws Exception {
		FutureTask<T> f=new FutureTask<T>(c);
		SwingUtilities.invokeAndWait(f);
		return f.get();
	}

	/** Presses the button without waiting, since it may open a modal window. */
	static Future<?> click(AbstractButton b) throws Exception {
		FutureTask<Object> f=new FutureTask<Object>(b::doClick,null);
		SwingUtilities.invokeLater(f);
		// This empty task is queued behind the press, so it runs once the press has finished or
		// has opened a modal window, whose own event loop keeps handling queued tasks.
		edt(() -> null);
		return f;
	}

	static Window showing(Predicate<Window> p) throws Exception {
		// Polls every 50 ms for up to 200 tries, about ten seconds, before failing.
		for(int t=0;t<200;t++){
			Window found=edt(() -> { for(Window w:Window.getWindows()) if(w.isShowing()&&p.test(w)) return w; return null; });
			if(found!=null) return found;
			Thread.sleep(50);
		}
		throw new AssertionError("no such window is showing");
	}

	static <T extends Component> T find(Container c,Class<T> type,String text) {
		for(Component k:c.getComponents()){
			// The text test casts to AbstractButton, so a non-button type must be searched with
			// text null. The search is depth-first and returns the first match.
			if(type.isInstance(k)&&(text==null||text.equals(((AbstractButton)k).getText()))) return type.cast(k);
			if(k instanceof Container){
				T t=find((Container)k,type,text);
				if(t!=null) return t;
			}
		}
		return null;
	}

	/** Reads and closes the message that is showing. */
	static String message() throws Exception {
		Window w=showing(x -> find(x,JOptionPane.class,null)!=null);
		// Disposing the dialog ends its modal loop so the blocked press can return; its components
		// stay reachable, so the message can still be read afterwards.
		return edt(() -> { w.dispose(); return (String)find(w,JOptionPane.class,null).getMessage(); });
	}

	PageRange open(int row) throws Exception {
		edt(() -> { mf.table.setRowSelectionInterval(row,row); return null; });
		click(find(mf,AbstractButton.class,"Page Range"));
		// The dialog is modal, so the press is still blocked here and the dialog is found by
		// polling.
		return (PageRange)showing(w -> w instanceof PageRange);
	}

	void ok(PageRange pr) throws Exception {
		click(find(pr,AbstractButton.class,"OK"));
	}

	Object cell(int row) throws Exception {
		return edt(() -> mf.table.getValueAt(row,4));
	}

	@Test
	void opensForTheSelectedFile() throws Exception {
		click(find(mf,AbstractButton.class,"Page Range"));
		// A fresh window has no selected row, so the button shows this message instead of the
		// dialog.
		assertEquals("Please select a pdf file from the list",message());
		PageRange pr=open(1);
		assertEquals(mf.Title+" V19.0("+mf.demoversion+")",pr.getTitle());
		assertEquals(5,mf.checkBoxList.length);
		assertEquals(5,pr.panel_2.getComponentCount());
		assertEquals("5",mf.checkBoxList[4].getText());
		assertEquals(5,pr.comboBoxfrom.getItemCount());
		assertEquals(5,pr.comboBoxTo.getItemCount());
		assertEquals(1,pr.comboBoxfrom.getItemAt(0));
		assertEquals(5,pr.comboBoxTo.getItemAt(4));
		click(find(pr,AbstractButton.class,"Cancel"));
		mf.demo=false;
		assertEquals(mf.Title+" V19.0("+mf.Fullversion+")",open(0).getTitle());
		assertEquals(3,mf.checkBoxList.length);
	}

	@Test
	void allEvenOddPagesGoToTheSelectedRowOrToAll() throws Exception {
		PageRange pr=open(1);
		click(pr.rdbtnEvenPages);
		ok(pr);
		assertFalse(pr.isShowing());
		assertEquals("All Pages",cell(0));
		assertEquals("Even Pages",cell(1));
		pr=open(1);
		click(pr.rdbtnOddPages);
		// With this box ticked, the choice is written to every row, not just the selected one.
		click(pr.chckbxApplyThisTo);
		ok(pr);
		assertEquals("Odd pages",cell(0));
		assertEquals("Odd pages",cell(1));
	}

	@Test
	void rangesAreAddedRemovedAndWritten() throws Exception {
		PageRange pr=open(1);
		click(pr.rbtnRange);
		ok(pr);
		assertEquals("Please add pdf file range to continue the process",message());
		assertTrue(pr.isShowing());
		click(pr.btnRemove);
		assertEquals("No pdf file is present in the list to remove",message());
		// Worked through: 3-3 is refused because from is not below to, while 1-2 and 2-3 are
		// added. Below, typed 9-5 is refused as off the list and 4-5 is added. That gives three
		// rows, and removing row 1 (2-3) leaves "1-2;4-5;".
		int[][] ranges={{3,3},{1,2},{2,3}};
		for(int[] r:ranges){
			edt(() -> { pr.comboBoxfrom.setSelectedItem(r[0]); pr.comboBoxTo.setSelectedItem(r[1]); return null; });
			Future<?> add=click(pr.btnadd);
			// The message must be closed before add.get, since the press stays blocked while it
			// shows.
			if(r[0]>=r[1]) assertEquals("Maximum Range should not be greater than minimum range",message());
			add.get();
		}
		for(String[] typed:new String[][]{{"9","5"},{"4","5"}}){
			edt(() -> { text(pr.comboBoxfrom).setText(typed[0]); text(pr.comboBoxTo).setText(typed[1]); return null; });
			Future<?> add=click(pr.btnadd);
			if(typed[0].equals("9")) assertEquals("Please select a page number from the list",message());
			add.get();
		}
		assertEquals(3,pr.table.getRowCount());
		edt(() -> { pr.table.setRowSelectionInterval(1,1); return null; });
		click(pr.btnRemove);
		ok(pr);
		assertEquals("1-2;4-5;",cell(1));
		assertEquals("All Pages",cell(0));
	}

	/**
	 * The cast holds for a combo box's default editor, whose component is a text field.
	 */
	static JTextField text(JComboBox<Integer> box) {
		return (JTextField)box.getEditor().getEditorComponent();
	}

	@Test
	void pagesAreTickedOneByOne() throws Exception {
		PageRange pr=open(1);
		click(find(pr,AbstractButton.class,"Select PDf Page by Page"));
		click(pr.btnSelectAll);
		for(JCheckBox box:mf.checkBoxList) assertTrue(box.isSelected());
		click(pr.btnDeselctAll);
		for(JCheckBox box:mf.checkBoxList) assertFalse(box.isSelected());
		// Indexes 1 and 3 are the boxes labelled 2 and 4.
		click(mf.checkBoxList[1]);
		click(mf.checkBoxList[3]);
		ok(pr);
		assertEquals("2,4,",cell(1));
	}

	@Test
	void eachModeEnablesOnlyItsOwnSection() throws Exception {
		PageRange pr=open(1);
		click(pr.rbtnRange);
		assertSections(pr,false,true,false);
		click(find(pr,AbstractButton.class,"Select PDf Page by Page"));
		assertSections(pr,false,false,true);
		click(pr.rdbtnPdfFileSpliting);
		assertSections(pr,true,false,false);
	}

	void assertSections(PageRange pr,boolean pages,boolean range,boolean byPage) {
		assertEquals(pages,pr.rdbtnEvenPages.isEnabled());
		assertEquals(pages,pr.chckbxApplyThisTo.isEnabled());
		assertEquals(range,pr.comboBoxfrom.isEnabled());
		assertEquals(range,pr.btnadd.isEnabled());
		assertEquals(byPage,pr.btnSelectAll.isEnabled());
		assertEquals(byPage,mf.checkBoxList[0].isEnabled());
	}

	@Test
	void cancelChangesNothing() throws Exception {
		PageRange pr=open(1);
		click(pr.rdbtnEvenPages);
		click(find(pr,AbstractButton.class,"Cancel"));
		assertFalse(pr.isShowing());
		assertEquals("All Pages",cell(1));
	}
}
